/*
 * Shows a non-cancellable, centred dialog whose title is the app name plus a fixed suffix and
 * whose body is a fixed explanation string, with agree and cancel buttons. onCreateView styles the
 * window, inflates the layout and calls initViews; each button reports to the optional listener
 * and then dismisses. Showing uses remove-then-show, with a reflection-based state-loss fallback.
 */
package com.garrilix.splash.dialog;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.splash.R;

import java.lang.reflect.Field;

import unnamed.DialogCallback;

/**
 * 自定义对话框
 */
public class UserReAgreementDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView before initViews runs; initViews reads the app name from it.
     */
    private Activity activity;
    private DialogCallback listener;

    private void initViews(View view) {

        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView btnAgree = view.findViewById(R.id.btn_agree);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView contentTv = view.findViewById(R.id.contentTv);

        // The title is the app_name string followed by a fixed suffix.
        String reJurisdiction = activity.getString(R.string.app_name);
        titleTv.setText(reJurisdiction + "无权限说明");
        contentTv.setText(getString(R.string.user_re_agreement));

        btnAgree.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

    }


    /**
     * Dismisses while allowing state loss and only prints any exception; there is no showing flag
     * to clear here.
     */
    private void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Agree calls onConfirm and cancel calls onCancel, each only when a listener is set; the
     * dialog is dismissed after any click.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_agree) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (viewId == R.id.btn_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        dismissDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Turns off outside taps and cancellation, and centres the window on a transparent
        // background.
        Dialog dialog = getDialog();
        activity = getActivity();
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams;
            layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View v = inflater.inflate(R.layout.dialog_re_agreement, container, false);
        initViews(v);
        // Consuming the back key keeps the dialog open until a button is pressed.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //监听返回键
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return v;
    }

    //生命周期----------------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    //处理显示---------------------------------
    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes any earlier add of this instance, then shows it; if either step throws, it falls
        // back to showAllowingStateLoss.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(UserReAgreementDialog.this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showAllowingStateLoss(manager, tag);
        }
    }



    /**
     * Forces the private mDismissed and mShownByMe fields by reflection, printing any failure, and
     * then adds the fragment with commitAllowingStateLoss regardless.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }
}
