/*
 * A dialog fragment holding a text field and a send control. A tap trims the text, ignores it if
 * empty, hands it to the listener set through setOnSendListener and then dismisses. The listener
 * is a plain field, so a recreated fragment starts without one until it is set again.
 */
package com.brivalio.v.show.plays.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivalio.v.show.R;

/** The red-envelope group's input box: sends the typed message to its OnSendListener and closes. */
public class ChatInputDialog extends DialogFragment {

    public interface OnSendListener {
        void onSend(String msg);
    }

    private OnSendListener onSendListener;

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is cleared to transparent so only the layout's own background
        // shows; getDialog is null when the fragment is used without a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_chat_input, container, false);
        EditText input = view.findViewById(R.id.et_input);
        view.findViewById(R.id.tv_send).setOnClickListener(v -> {
            String msg = input.getText().toString().trim();
            // Whitespace-only input trims to empty and is ignored, and the dialog stays open.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            if (onSendListener != null) {
                onSendListener.onSend(msg);
            }
            // Allowing state loss lets the tap dismiss even after onSaveInstanceState, where a
            // plain dismiss would throw.
            dismissAllowingStateLoss();
        });
        return view;
    }
}
