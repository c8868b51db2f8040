/*
 * Base for ad-bearing reward dialogs. onCreateView styles the window, inflates the subclass layout
 * from getLayoutId, then runs onPreInit, initViews, the bottom feed ad load and onAfterShow in
 * that order. The showing flag turns true after initViews and is cleared by onDismiss or
 * dismissDialog; isShowing reads it. show records the tag, which later becomes the feed ad scene
 * parameter, and falls back to showWithReflection when the normal show throws. dismissDialog is
 * the shared close path for subclasses: it can notify the listener with action 0, stops the Lottie
 * animation and dismisses allowing state loss.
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
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.AdPresenter;
import com.garrilix.common.app.AppContext;
import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import unnamed.AdSwitchConfig;
import unnamed.LogUtils;
import unnamed.ReportCallback;
import unnamed.RewardListener;

/**
 * 广告弹窗基类：窗口配置、底部信息流广告、返回键拦截、Lottie 释放与安全关闭
 * 子类提供布局资源并实现具体业务逻辑（initViews）
 */
public abstract class BaseAdDialogFragment extends DialogFragment implements ReportCallback {

    /* 日志标签 */
    protected String logTag = "BaseDialogFragment";

    /* 上下文 Activity */
    protected Activity activity;

    /* 内容视图 */
    protected View contentView;

    /* 弹窗展示中标志 */
    protected boolean showing;

    /* 允许通过返回键退出的标志（默认不允许，子类可更改） */
    protected boolean dismissable = false;

    /* 展示时传入的 tag，用作广告场景标识 */
    protected String tag;

    /* 弹窗操作回调 */
    protected RewardListener listener;

    /* 动画视图，关闭时释放（子类可直接赋值） */
    protected LottieAnimationView lottieView;
    /**
     * Passed alongside tag to the feed ad presenter in loadExpressAd, so it must be set before
     * onCreateView to reach the ad request.
     */
    protected String sceneId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        activity = getActivity();
        Window window = dialog.getWindow();
        // A missing host or window skips only the styling; inflation and the rest of setup still
        // run.
        if (activity != null && window != null) {
            // Neither outside taps nor the framework cancel path close this dialog; the key
            // listener below handles Back instead.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            WindowManager.LayoutParams lp = window.getAttributes();
            window.setDimAmount(0.8f);
            // Top gravity with MATCH_PARENT width spans the full screen width from the top edge,
            // so the layout positions its own content; the transparent window and decor
            // backgrounds let the layout draw its own shape over the 0.8 dim.
            lp.gravity = Gravity.TOP;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        // attachToRoot is false because DialogFragment attaches the returned view itself.
        contentView = inflater.inflate(getLayoutId(), container, false);

        // onPreInit runs before initViews so subclasses can prepare state first, and showing
        // becomes true only once views are bound.
        onPreInit();
        initViews(contentView);
        showing = true;
        // 底部信息流广告
        loadExpressAd(contentView);
        // Back is consumed in every case by returning true, so it never reaches the default
        // cancel; it closes the dialog only when dismissable is true, and then without notifying
        // the listener. Other keys pass through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (dismissable) {
                        try {
                            dismissAllowingStateLoss();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        onAfterShow();
        // 插屏广告
        BestInterFullRewardAdPresenter.Companion.getInstance(activity);

        return contentView;
    }

    /**
     * Layouts without tt_express_container get no ad. When ads are hidden app-wide or the dialog
     * bottom ad switch is off, the container becomes INVISIBLE and keeps its space. Otherwise the
     * shared AdPresenter is given tag and sceneId and asked to show into the container, and
     * onExpressAdLoaded fires right after that request, not from an ad load callback.
     */
    private void loadExpressAd(View contentView) {
        FrameLayout expressAdContainer = contentView.findViewById(R.id.tt_express_container);
        if (expressAdContainer == null) {
            return;
        }
        if (AppContext.instance.isAdHidden()) {
            expressAdContainer.setVisibility(View.INVISIBLE);
            return;
        }
        if (AdSwitchConfig.appConfig.isDialog_bottom_ad_switch()) {
            AdPresenter ttBannerPresent = AdPresenter.getInstance(activity);
            ttBannerPresent.setParams(true, tag, sceneId);
            ttBannerPresent.showAd(activity, expressAdContainer);
            onExpressAdLoaded();
        } else {
            expressAdContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hook called synchronously after the feed ad show request; the default does nothing.
     */
    protected void onExpressAdLoaded() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The tag is stored before showing so loadExpressAd can use it as the ad scene. Removing this
     * fragment first lets the same instance be shown again; if that transaction or super.show
     * throws, showWithReflection adds it with commitAllowingStateLoss instead.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        LogUtils.d(tag, "===上报模块===");
        this.tag = tag;
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showWithReflection(manager, tag);
        }
    }

    @Override
    public void onProgress(float progress, String packageName) {

    }

    /**
     * Only the RewardVideoErrorFull failure closes the dialog, reporting action 0 to the listener;
     * other failures are ignored.
     */
    @Override
    public void onFailure(String tag) {
        if ("RewardVideoErrorFull".equals(tag)) {
            dismissDialog(true);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** 内容视图布局资源 */
    @LayoutRes
    protected abstract int getLayoutId();

    /** 子类初始化视图 */
    protected abstract void initViews(@NonNull View view);

    /** 供子类覆写：在初始化视图之前执行 */
    protected void onPreInit() {
    }

    /** 供子类覆写：视图创建完成后回调 */
    protected void onAfterShow() {
    }

    /** 宿主 Activity 或 Fragment 是否已失效 */
    protected boolean isHostInvalid() {
        // True when the activity was never captured, is finishing or destroyed, or the fragment is
        // no longer attached; delayed callbacks use it to skip UI work.
        return activity == null || activity.isDestroyed() || activity.isFinishing() || !isAdded() || isDetached();
    }

    /** 弹窗操作回调 */
    public void setRewardListener(RewardListener rewardListener) {
        this.listener = rewardListener;
    }

    /** 关闭弹窗的资源释放 */
    protected void dismissDialog(boolean callListener) {
        // With callListener true the listener gets action 0 before closing. The Lottie view is
        // cancelled and cleared so its animation stops with the dialog, and showing is cleared at
        // once instead of waiting for onDismiss. Exceptions from dismissal are printed, not
        // rethrown.
        if (listener != null && callListener) {
            listener.onAction(0);
        }
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView = null;
        }
        showing = false;
        try {
            dismissAllowingStateLoss();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true, as show itself
     * would, then adds the fragment with commitAllowingStateLoss so it can appear even after state
     * is saved. A missing field is printed and skipped, and the add still happens.
     */
    public void showWithReflection(@NonNull FragmentManager manager, String tag) {
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(BaseAdDialogFragment.this, false);
        } catch (NoSuchFieldException exception) {
            exception.printStackTrace();
        } catch (IllegalAccessException exception) {
            exception.printStackTrace();
        }
        try {
            Field mShownByMe = DialogFragment.class
                    .getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(BaseAdDialogFragment.this, true);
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
