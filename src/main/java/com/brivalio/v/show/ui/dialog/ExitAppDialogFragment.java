/*
 * Exit-confirmation dialog with confirm and cancel buttons that forward to a DialogCallback and
 * then close. Unlike the ad dialogs it is centered with a 0.4 dim and can be cancelled by an
 * outside tap. onCreateView styles the window, inflates the layout, binds the buttons and installs
 * a Back handler; showing is set during binding and cleared by dismissDialog or onDismiss. show
 * and showWithReflection use the same remove-then-show path with a reflective fallback as the ad
 * dialog base.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import unnamed.DialogCallback;

public class ExitAppDialogFragment extends DialogFragment implements View.OnClickListener {
    private Activity activity;

    TextView okBtn;
    TextView cancelBtn;
    private DialogCallback listener;
    /**
     * Cached from getDialog in onCreateView; hideTitleDivider reads it and returns early when it
     * is null.
     */
    private Dialog dialog;
    private boolean showing;

    public static ExitAppDialogFragment newInstance() {
        ExitAppDialogFragment fragment = new ExitAppDialogFragment();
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
        // A null host skips window setup.
        activity = getActivity();
        if (dialog != null && activity != null) {
            // An outside tap closes through the framework, which ends in onDismiss clearing
            // showing without any listener call.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setDimAmount(0.4f);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_exit_app, container, false);
        bindViews(view);
        // Back is consumed and routed to dismissDialog, so it closes without calling onCancel on
        // the listener.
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

    /**
     * hideTitleDivider runs before the buttons are looked up, and showing becomes true as soon as
     * binding starts.
     */
    private void bindViews(View view) {
        hideTitleDivider();
        showing = true;
        okBtn = view.findViewById(R.id.ok_btn);
        cancelBtn = view.findViewById(R.id.cencal_btn);
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Looks up the platform title divider by name and makes it transparent; if the id or view is
     * not found, the null dereference is caught and printed, leaving the dialog unchanged.
     */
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
     * The confirm button calls onConfirm and the cancel button calls onCancel; every click then
     * closes the dialog, with the listener running before the dismissal.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ok_btn) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        if (viewId == R.id.cencal_btn) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        dismissDialog();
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

    /**
     * Removing this instance first allows the same object to be shown again; on any exception the
     * reflective path adds it allowing state loss.
     */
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
            mDismissed.set(ExitAppDialogFragment.this, false);
        } catch (NoSuchFieldException exception) {
            exception.printStackTrace();
        } catch (IllegalAccessException exception) {
            exception.printStackTrace();
        }
        try {
            Field mShownByMe = DialogFragment.class
                    .getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(ExitAppDialogFragment.this, true);
        } catch (NoSuchFieldException exception) {
            exception.printStackTrace();
        } catch (IllegalAccessException exception) {
            exception.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
