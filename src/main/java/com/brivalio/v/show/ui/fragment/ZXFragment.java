/*
 * Account deletion screen: it shows a web page from the URL that UserSettingFragment saved under
 * "注销", and logout asks the view model to deregister. Any emission of the logout LiveData counts
 * as success: it shows a long toast, clears the stored user info and exits the whole app. The web
 * loading callbacks do nothing.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppManager;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentZxBinding;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

import java.util.Objects;

import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.WebLoadingListener;

/**
 * 注销设置
 *
 */
public class ZXFragment extends BaseDbFragment<UserMeSettingModel, FragmentZxBinding> implements WebLoadingListener {
    private Activity activity;
    /**
     * Runs for every emitted value, null included, since the parameter is never read; the
     * destroyed-fragment check stops it once the view is gone.
     */
    private void onLogoutSuccess(@Nullable Objects loginBean) {
        if (isFragmentDestroyed()) return;
        ToastUtils.showLong("注销成功，退出App");
        UserManager.getInstance().clearUserInfo();
        AppManager.getInstance().exitApp();
    }
    @Override
    public void createObserver() {
        super.createObserver();
        mViewModel.getLogoutLiveData().observe(getViewLifecycleOwner(), this::onLogoutSuccess);
    }
    @Override
    public void initData() {
        super.initData();
        // Loads the URL saved the last time the profile screen bound user info, so the key here
        // must match the one UserSettingFragment writes.
        getMDatabind().webView.loadUrl(SpUtils.INSTANCE.getString("注销", ""));
        getMDatabind().webView.setWebLoadingListener(this);

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_zx;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setFragment(this);
        getMDatabind().setLifecycleOwner(this);
        initStatusBar();
    }

    //关闭页面
    public void closeActivity() {
        if (activity == null) return;
        activity.finish();
    }

    /**
     * Returns quietly without a view model; otherwise the result arrives later through
     * onLogoutSuccess.
     */
    public void logout() {
        if (mViewModel == null) return;
        mViewModel.requestLogout();
    }

    protected void initStatusBar() {
        ImmersionBar.with(activity).transparentStatusBar()
                .fitsSystemWindows(true)
                .statusBarColor("#000000")
                .navigationBarColor("#000000")
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onLoadingStarted() {

    }
}
