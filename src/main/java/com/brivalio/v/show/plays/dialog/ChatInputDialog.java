package com.brivalio.v.show.plays.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brivalio.v.show.R;

/** The red-envelope group's input box: sends the typed message to its OnSendListener and closes. */
public class ChatInputDialog extends BaseDialogFragment {

    public interface OnSendListener {
        void onSend(String msg);
    }

    private OnSendListener onSendListener;

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_input;
    }

    @Override
    protected void initView(View view) {
        EditText input = view.findViewById(R.id.et_input);
        view.findViewById(R.id.tv_send).setOnClickListener(v -> {
            String msg = input.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            if (onSendListener != null) {
                onSendListener.onSend(msg);
            }
            dismissWithResult(true);
        });
    }
}
