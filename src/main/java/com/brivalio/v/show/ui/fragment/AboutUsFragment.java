/*
 * About screen that shows the app version under a black immersive status bar. initView captures
 * the host activity, binds the view model and click handler and styles the status bar; initData
 * then writes "v" plus the version name (e.g. "v1.2.0") into the version text, using the activity
 * captured in initView.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentAboutUsBinding;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

import unnamed.AppVersionUtils;

public class AboutUsFragment extends BaseDbFragment<UserMeSettingModel, FragmentAboutUsBinding> {
    private Activity activity;

    @Override
    public void initData() {
        super.initData();
        getMDatabind().aboutusVersion.setText("v" + AppVersionUtils.getVersionName(activity));
    }

    /**
     * 初始化view
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        getMDatabind().setVm(mViewModel);
        getMDatabind().setClick(this);
        //默认着色的状态栏
         initStatusBar();
    }

    /**
     * 返回dataBinding 的布局id
     * @return
     */
    @Override
    public int layoutId() {
        return R.layout.fragment_about_us;
    }




    /**
     * 点击返回
     */
    public void finishActivity() {
        // activity is only set in initView, so a call made before it does nothing.
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    /**
     * 设置状态栏
     */
    protected void initStatusBar() {
        // Makes the status bar transparent, keeps content below it, paints both bars black and
        // requests dark status bar icons.
        ImmersionBar immersionBar = ImmersionBar.with(activity);
          immersionBar.transparentStatusBar();
          immersionBar.fitsSystemWindows(true);
          immersionBar.statusBarColor("#000000");
          immersionBar.navigationBarColor("#000000");
          immersionBar.statusBarDarkFont(true, 0.500f);
          immersionBar.init();
    }
}
