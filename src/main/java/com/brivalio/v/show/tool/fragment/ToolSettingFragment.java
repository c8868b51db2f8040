/*
 * Settings screen that shows the saved reminder flag in the notify switch and hides the top bar
 * when the saved main-activity key is 1. It also handles back, cache clearing, opening ZXFragment
 * and sign-out. Toggling the switch stores the flag and asks CalendarReminder for calendar
 * permission with request code 39321. A granted result comes back through
 * onRequestPermissionsResult, which runs the toggle again. Sign-out goes through a confirm dialog
 * that sets the guide flag, clears user info and routes to the splash screen in a new task.
 */
package com.brivalio.v.show.tool.fragment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import unnamed.UserManager;
import com.garrilix.common.dialog.RevokeTipsDialog;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolSettingBindingImpl;
import com.brivalio.v.show.ui.fragment.ZXFragment;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

import unnamed.CacheUtils;
import unnamed.DialogCallback;
import unnamed.CalendarReminder;
import unnamed.RouterNavigator;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * 设置_Android
 */
public class ToolSettingFragment extends BaseDbFragment<UserMeSettingModel, FragmentToolSettingBindingImpl> {

    /**
     * Set in initView; the back, sign-out and navigation handlers return early while it is null.
     */
    private Activity hostActivity;

    @Override
    public void initData() {
        super.initData();
        // A missing key counts as off, so on first run the switch starts unchecked.
        if (!SpUtils.getBoolean("添加提醒", false)) {
            getMDatabind().switchNotify.setChecked(false);
        } else {
            getMDatabind().switchNotify.setChecked(true);
        }
        // The default is 1, so with no saved value the top layout is hidden.
        if(SpUtils.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1){
            getMDatabind().topLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        hostActivity = getActivity();
        getMDatabind().setVm(mViewModel);
        getMDatabind().setClick(this);
        initStatusBar();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_setting;
    }

    /**
     * 退出当前账号
     */
    public void onRevokeClick(){
        if(hostActivity == null ){
            return;
        }

        showRevokeDialog();
    }

    /**
     * 清除缓存
     */
    public void onClearCacheClick(View view){
        try {
            // The cache is cleared first and the size is then read again for the label. Any
            // exception, including a failed cast of view to TextView, is printed and leaves the
            // label unchanged.
            CacheUtils.clearCache(hostActivity);
            ToastUtils.showShort("清除成功");
            ((TextView)view).setText(CacheUtils.getCacheSize(hostActivity)+"MB");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 添加提醒
     */
    public void onReminderToggle(){
        // The switch has already changed state when this runs, so isChecked gives the new choice,
        // and the saved flag follows it.
        if(getMDatabind().switchNotify.isChecked()){
            new CalendarReminder().requestCalendarPermission(39321, this, true);
            SpUtils.putBoolean("添加提醒",true);
        }else {
            new CalendarReminder().requestCalendarPermission(39321, this, false);
            SpUtils.putBoolean("添加提醒",false);
        }
    }

    /**
     * The calendar permission asked for by onReminderToggle: once granted, the reminder is set (or
     * removed) as the switch now shows.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; an empty result array or a denial skips the
        // re-run.
        if (requestCode == 39321 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onReminderToggle();
        }
    }

    /**
     * 返回
     */
    public void onBackClick(){
        if(hostActivity == null){
            return;
        }
        hostActivity.finish();
    }

    /**
     * 跳转到ZXFragment
     */
    public void navigateToZx(){
        if(hostActivity == null ){
            return;
        }
        BaseReplaceFragmentActivity.Companion.launch(new ZXFragment(),hostActivity);
    }


    private void showRevokeDialog(){
        XPopup.Builder  builder = new XPopup.Builder(getContext());
        // The cancel callback does nothing, so dismissing the dialog leaves the account signed in.
        BasePopupView dialog = new RevokeTipsDialog(hostActivity, new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The three sign-out steps share one try, so an exception in any step prints and
                // skips the steps after it. For example, a failure in clearUserInfo means no
                // navigation.
                try{
                    SpUtils.putBoolean("KEY_SHOW_GUIDE",true);
                    UserManager.getInstance().clearUserInfo();
                    RouterNavigator.INSTANCE.navigateWithNewTask("/library_mvvm/HomeSplashActivity");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        builder.asCustom(dialog);
        dialog.show();
    }

    protected void initStatusBar() {
        // Transparent status bar with black status and navigation bar colors and dark status-bar
        // text; fitsSystemWindows(true) keeps content from drawing under the bar.
        ImmersionBar.with(hostActivity).transparentStatusBar().fitsSystemWindows(true).statusBarColor("#000000").navigationBarColor("#000000").statusBarDarkFont(true, 0.5f).init();
    }

}
