/*
 * Settings screen: it copies a stored calendar-reminder flag into a switch and hides a main-entry
 * view based on a stored counter. When the user acts, it writes the switch state back and asks
 * CalendarReminder to request calendar permission with the matching on/off flag. The binding
 * receives this fragment and the view model, so layout views can call the public methods.
 * openZxPage and closeActivity depend on the activity captured in initView.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentSettingBinding;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

import unnamed.CalendarReminder;
import unnamed.SpUtils;

/**
 * 设置
 *
 */
public class SettingFragment extends BaseDbFragment<UserMeSettingModel, FragmentSettingBinding> {
    private Activity activity;

    @Override
    public void initData() {
        super.initData();
        // The switch is restored from the preference key "添加提醒" and stays off when that key was
        // never saved.
        if (!SpUtils.INSTANCE.getBoolean("添加提醒", false)) {
            getMDatabind().reminderSwitch.setChecked(false);
        } else {
            getMDatabind().reminderSwitch.setChecked(true);
        }

        // With the default of 1, the entry view is hidden unless some other value was stored; any
        // other value leaves the visibility set by the layout.
        int showNum = SpUtils.getInt("KEY_TO_MAIN_ACTIVITY", 1);
        if (showNum == 1) {
            getMDatabind().mainEntryView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setFragment(this);
        getMDatabind().setLifecycleOwner(this);
        initStatusBar();
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_setting;
    }

    //注销
    public void openZxPage() {
        if (activity == null) return;
        BaseReplaceFragmentActivity.Companion.startFragment(new ZXFragment(), activity);
    }

    //关闭页面
    public void closeActivity() {
        if (activity == null) return;
        activity.finish();
    }

    /**
     * Reads the switch after the user toggles it. Both branches pass the same request code and
     * differ only in the boolean. The preference is written after the request is issued, so
     * initData shows the new state next time.
     */
    public void saveReminderSetting() {
        if (getMDatabind().reminderSwitch.isChecked()) {
            new CalendarReminder().requestCalendarPermission(39321, this, true);
            SpUtils.INSTANCE.putBoolean("添加提醒", true);
        } else {
            new CalendarReminder().requestCalendarPermission(39321, this, false);
            SpUtils.INSTANCE.putBoolean("添加提醒", false);
        }
    }

    protected void initStatusBar() {
        ImmersionBar.with(activity).transparentStatusBar()
                .fitsSystemWindows(true)
                .statusBarColor("#000000")
                .navigationBarColor("#000000")
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
}
