/*
 * Update prompt dialog filled from an UpdateInfoBean: a title built from the app name and version
 * name, the update message, a confirm area and a close icon. showWithInfo calls show and then
 * stores the info; the show transaction is committed asynchronously, and the views read the value
 * later in bindViews and onResume. Clicks forward to the DialogCallback without closing, leaving
 * dismissal to the caller through dismissDialog, while Back closes directly. Window setup,
 * title-divider hiding and the reflective show fallback follow the exit dialog.
 */
package com.brivalio.v.show.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.UpdateInfoBean;
import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import unnamed.DialogCallback;

public class OptionalUpdateDialogFragment extends DialogFragment implements View.OnClickListener {
    private Activity activity;
    LinearLayout okBtnLayout;
    TextView titleText, messageText;
    private ImageView closeIcon;
    private DialogCallback listener;
    /**
     * Set by showWithInfo; a null bean or is_force equal to 1 hides the close icon.
     */
    private UpdateInfoBean updateInfo;
    private Dialog dialog;
    private boolean showing;

    public static OptionalUpdateDialogFragment newInstance() {
        OptionalUpdateDialogFragment fragment = new OptionalUpdateDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        activity = getActivity();
        // Outside taps and Back dismiss this dialog whatever is_force holds; only the close icon's
        // visibility depends on it.
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setDimAmount(0.4f);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_update_app, container, false);
        bindViews(view);
        // Back is consumed and closes through dismissDialog without calling the listener.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog();
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    private void bindViews(View view) {
        hideTitleDivider();
        showing = true;
        okBtnLayout = view.findViewById(R.id.ok_btn_layout);
        titleText = view.findViewById(R.id.exit_app_str);
        messageText = view.findViewById(R.id.exit_app_str2);
        okBtnLayout.setOnClickListener(this);
        closeIcon = view.findViewById(R.id.closeIv);
        closeIcon.setOnClickListener(this);
        // The close icon shows only when the bean exists and is_force differs from 1: is_force 0
        // shows it, while is_force 1 or no bean sets it GONE.
        if (updateInfo != null && updateInfo.getIs_force() != 1) {
            closeIcon.setVisibility(View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.GONE);
        }
    }

    private void hideTitleDivider() {
        if (dialog == null) {
            return;
        }
        try {
            int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            dialog.findViewById(dividerId).setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Neither branch closes the dialog, so the listener decides whether to dismiss; the confirm
     * area calls onConfirm and the close icon calls onCancel.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ok_btn_layout) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        if (viewId == R.id.closeIv) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    /**
     * Texts are filled on resume and only when both the version name and the message are non-null,
     * otherwise layout defaults stay. The title is the app name, then 新版, then the version name,
     * joined without spaces.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (updateInfo != null && updateInfo.getVersionname() != null && updateInfo.getMessage() != null) {
            titleText.setText(AppContext.instance.getString(R.string.app_name) + "新版" + updateInfo.getVersionname());
            // Concatenating with an empty string sets the message through its string form.
            messageText.setText("" + updateInfo.getMessage());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showWithReflection(manager, tag);
        }
    }


    public boolean isShowing() {
        return showing;
    }

    /**
     * showing is cleared before dismissing so isShowing is false at once; dismissal exceptions are
     * printed and swallowed.
     */
    public void dismissDialog() {
        showing = false;
        try {
            dismissAllowingStateLoss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    /**
     * Marks the fragment as not dismissed and shown by itself through DialogFragment's private
     * fields, then adds it with commitAllowingStateLoss; reflection failures are printed and the
     * add still runs.
     */
    public void showWithReflection(@NonNull FragmentManager manager, String tag) {
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(OptionalUpdateDialogFragment.this, false);
        } catch (NoSuchFieldException exception) {
            exception.printStackTrace();
        } catch (IllegalAccessException exception) {
            exception.printStackTrace();
        }
        try {
            Field mShownByMe = DialogFragment.class
                    .getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(OptionalUpdateDialogFragment.this, true);
        } catch (NoSuchFieldException exception) {
            exception.printStackTrace();
        } catch (IllegalAccessException exception) {
            exception.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The info is stored right after show is called; since the transaction runs later, view
     * creation and onResume see it.
     */
    public void showWithInfo(FragmentManager manager, String tag, UpdateInfoBean info) {
        show(manager, tag);
        this.updateInfo = info;
    }
}
