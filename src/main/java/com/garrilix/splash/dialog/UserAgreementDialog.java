/*
 * Shows a non-cancellable, centred dialog that asks the user to accept the user agreement and
 * privacy policy described by an AgreementBean. A caller passes the bean through showAgreement,
 * which stores it and then runs show. onCreateView styles the window, inflates the layout and
 * hands it to initViews, which wires the buttons and builds the clickable policy text. Agree
 * requires the consent checkbox when the app asks for it, records that the guide need not show
 * again, and tells the listener before dismissing; cancel only notifies and dismisses. The showing
 * flag is shared by initViews, dismissDialog and onDismiss, so isAgreementShowing reports whether
 * a bound dialog is up.
 */
package com.garrilix.splash.dialog;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.AgreementBean;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.splash.R;

import java.lang.reflect.Field;

import unnamed.Analytics;
import unnamed.DialogCallback;
import unnamed.LogUtils;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * 自定义对话框
 */
public class UserAgreementDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Host activity captured in onCreateView; it is null until then, which makes isActivityInvalid
     * report true.
     */
    private Activity activity;
    /**
     * Optional callback; when it is null the buttons still dismiss the dialog, but nobody is told
     * which one was pressed.
     */
    private DialogCallback listener;
    /**
     * True from a successful initViews until dismissDialog or onDismiss runs; read through
     * isAgreementShowing.
     */
    private boolean showing;
    /**
     * Supplied only through showAgreement before show; if it is null (a dialog the system
     * restored), initViews closes the dialog and the host shows a new one.
     */
    private AgreementBean agreementBean;

    /**
     * Looked up in initViews and filled by initContentText, so the lookup must happen before the
     * text is built.
     */
    private TextView contentView;
    private LinearLayout agreementLayout;
    private CheckBox agreementCheckBox;
    //协议勾选状态
    private boolean agreementChecked;

    /**
     * Opens the user agreement page in WebViewActivity, passing the address, the title, a Login
     * task tag and a flag that hides the close button as extras. It does nothing once the host can
     * no longer start screens.
     */
    private void openUserAgreement() {
        if (isActivityInvalid()) return;
        // TextUtils.isEmpty("") is true, so aUrl is always the first literal.
        String aUrl = TextUtils.isEmpty("") ? "https://agreement.example/xieyi/sdyonghu/index.html?id=138" : "";
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", aUrl);
        bundle.putString("Title", "用户协议");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Builds the text from the bean's describe string and makes two fixed character ranges
     * clickable, drawn red without underline, which open the agreement and privacy pages.
     */
    private void initContentText() {
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append(agreementBean.getDescribe());


        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openUserAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#F5332B"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#F5332B"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan secondProviderClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan addLibrary = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan chargingLibrary = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };

        // The offsets are fixed, not searched. The describe text must hold the agreement title at
        // characters 45 to 50 and the privacy title at 52 to 57 (end exclusive), and it must be at
        // least 58 characters long or setSpan throws IndexOutOfBoundsException.
        int userAgreementStart = 45;  //《用户协议》
        int userAgreementEnd = 51;
        int privacyPolicyStart = 52; //《隐私政策》
        int privacyPolicyEnd = 58;

        content.setSpan(userAgreementClick, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(privacyPolicyClick, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps to the spans' onClick methods; without it the titles
        // would be coloured but would do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(content);
    }


    /**
     * Binds the inflated layout. When agreementBean is null it closes the dialog, so showing stays
     * false in that case.
     */
    private void initViews(View view) {

        if (agreementBean == null) {
            dismissDialog();
            return;
        }
        showing = true;

        TextView btnAgree = view.findViewById(R.id.btn_agree);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        contentView = view.findViewById(R.id.contentTv);
        TextView agreementLinkTv = view.findViewById(R.id.agreementLinkTv);
        agreementCheckBox = view.findViewById(R.id.agreement_ck_btn);
        agreementLayout = view.findViewById(R.id.agreementLay);

        //是否展示同意用户协议view
        if (AppContext.instance.needAgreementCheck()) {
            agreementChecked = false;
            agreementLayout.setVisibility(View.VISIBLE);
        } else {
            agreementChecked = true;
            agreementLayout.setVisibility(View.GONE);
        }

        // Keeps agreementChecked in step with the box; onClick reads this flag, not the checkbox.
        agreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreementChecked = isChecked;
            LogUtils.debug("UserAgreementDialog", "isChecked = " + agreementChecked);
        });

        agreementLinkTv.setText(agreementBean.getInfo_guice());
        btnAgree.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        initContentText();
    }

    /**
     * Creates the dialog with an empty arguments bundle. The agreement bean is not stored there
     * and must be given through showAgreement.
     */
    public static UserAgreementDialog newInstance() {
        UserAgreementDialog dialog = new UserAgreementDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Animates scale and rotation together over duration milliseconds. With the values used by
     * onClick (0.7, 1.0, 10, 1000), scale drops from 1 to 0.7 by 250 ms, rises to 1.0 by 500 ms,
     * holds until 750 ms and ends at 1. Rotation swings between -10 and +10 degrees every 100 ms
     * and ends at 0. A null view is ignored.
     */
    private void playShakeAnimation(View view, float upScale, float downScale, float angle, long duration) {
        if (view == null) {
            return;
        }

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, upScale),
                Keyframe.ofFloat(0.5f, downScale),
                Keyframe.ofFloat(0.75f, downScale),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, upScale),
                Keyframe.ofFloat(0.5f, downScale),
                Keyframe.ofFloat(0.75f, downScale),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -angle),
                Keyframe.ofFloat(0.2f, angle),
                Keyframe.ofFloat(0.3f, -angle),
                Keyframe.ofFloat(0.4f, angle),
                Keyframe.ofFloat(0.5f, -angle),
                Keyframe.ofFloat(0.6f, angle),
                Keyframe.ofFloat(0.7f, -angle),
                Keyframe.ofFloat(0.8f, angle),
                Keyframe.ofFloat(0.9f, -angle),
                Keyframe.ofFloat(1f, 0)
        );

        ObjectAnimator objAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation);
        objAnimator.setDuration(duration);
        objAnimator.start();
    }

    /**
     * Works like openUserAgreement, but for the privacy policy page and title.
     */
    private void openPrivacyPolicy() {
        if (isActivityInvalid()) return;
        String aUrl = TextUtils.isEmpty("") ? "https://agreement.example/xieyi/yinsi/index.html?id=138" : "";
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", aUrl);
        bundle.putString("Title", "隐私政策");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * dismissAllowingStateLoss lets the dialog close after the host has saved its state. Any
     * exception is only printed, and showing is cleared either way.
     */
    private void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        showing = false;
    }

    /**
     * True when there is no usable host: the activity is not yet captured, is destroyed or
     * finishing, or the fragment is not added or is detached.
     */
    private boolean isActivityInvalid() {
        return activity == null || activity.isDestroyed() || activity.isFinishing() || !isAdded() || isDetached();

    }

    /**
     * Agree without consent shakes the checkbox, shows a toast and returns early, leaving the
     * dialog open. Accepted consent stores KEY_SHOW_GUIDE as false, calls onConfirm and then logs
     * the count_xieyi_agree event; cancel calls onCancel. Every click that gets past the consent
     * check ends in dismissDialog.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_agree) {
            if (!agreementChecked) {
                playShakeAnimation(agreementCheckBox, 0.7f, 1.0f, 10.0f, 1000);
                ToastUtils.show("请先勾选同意用户协议和隐私政策");
                return;
            }
            SpUtils.INSTANCE.putBoolean("KEY_SHOW_GUIDE", false);

            if (listener != null) {
                listener.onConfirm();
            }
            Analytics.getInstance().onEvent(AppContext.instance.getApplicationContext(), "count_xieyi_agree");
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
        // Outside taps and cancellation are turned off, and the window is centred on a transparent
        // background so only the layout's own shape shows.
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
        View v = inflater.inflate(R.layout.dialog_user_greement, container, false);
        initViews(v);
        // Returning true for the back key consumes it, so back never closes the dialog and the
        // user must press one of the buttons.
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

    /**
     * Clears showing also when the dialog goes away by a route other than dismissDialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    //处理显示---------------------------------
    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes any earlier add of this same instance before showing it again. If the remove
        // commit or super.show throws, for example after state was saved, it falls back to
        // showAllowingStateLoss.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(UserAgreementDialog.this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showAllowingStateLoss(manager, tag);
        }
    }

    /**
     * Stores the bean before show, so initViews can read it when it runs later from onCreateView.
     */
    public void showAgreement(FragmentManager manager, String tag, AgreementBean agreementBean) {
        this.agreementBean = agreementBean;
        show(manager, tag);
    }

    public boolean isAgreementShowing() {
        return showing;
    }


    /**
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true by reflection, then
     * adds the fragment with commitAllowingStateLoss. If a field cannot be found or set, the error
     * is only printed and the add still goes ahead.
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
