/*
 * Profile tab that requests user info on startup and binds the ID, avatar and a server-sent menu
 * list once the view model publishes them. The settings container holds three fixed rows: rows 0
 * and 1 (version update, about us) appear only when the server list names them, and initData
 * always wires row 2 (settings). Other server items go to a recycler, whose clicks open the
 * withdrawal record screen or a web page. A version check goes through the view model, and its
 * update LiveData leads to either an update dialog or a toast.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.app.AppManager;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.bean.userbean.MeFragmentResult;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentUsersettingBinding;
import com.brivalio.v.show.ui.dialog.ExitAppDialogFragment;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

import java.util.ArrayList;

import unnamed.ClickUtils;
import unnamed.DialogCallback;
import unnamed.AppVersionUtils;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UpdateDialog;

/**
 * 我的
 *
 */
public class UserSettingFragment extends BaseDbFragment<UserMeSettingModel, FragmentUsersettingBinding> implements UserSettingRecycerView.OnItemClickListener {
    private Activity activity;


    /**
     * Runs on each user-info emission and builds a new recycler list every time, so entries never
     * pile up across refreshes. It also saves the account-deletion URL under "注销", which
     * ZXFragment loads later.
     */
    private void bindUserInfo(LinearLayout menuLayout, MeFragmentResult result) {
        if (isFragmentDestroyed()) return;
        if (result == null || result.getUser() == null) return;
        SpUtils.INSTANCE.putString("注销", result.getZx_url());
        getMDatabind().userIdText.setText("ID："+result.getUser().getId());
        ArrayList<MeFragmentResult.InfoItemList> list = new ArrayList<>();

        Glide.with(AppContext.context.getApplicationContext())
                .load(result.getUser().getPic())
                .into(getMDatabind().avatarImage);

        //刷新列表
        if (result.getList() != null) {
            for (MeFragmentResult.InfoItemList infoItemList : result.getList()) {
                if (infoItemList == null) continue;

                // Items carrying any of these four labels stay out of the recycler. For example, a
                // list [提现记录, 关于我们, 版本更新] puts only 提现记录 in the recycler and reveals rows 1 and 0.
                if (!TextUtils.equals("当前版本", infoItemList.getText())) {
                    if (!TextUtils.equals("关于我们", infoItemList.getText())) {
                        if (!TextUtils.equals("版本更新", infoItemList.getText())) {
                            if (!TextUtils.equals("注销账户", infoItemList.getText())) {
                                list.add(infoItemList);
                            }
                        }
                    }
                }

                if (TextUtils.equals("关于我们", infoItemList.getText())) {
                    infoItemList.getUrl();
                }
                // Rows are found by index, so the layout must keep version update at child 0 and
                // about us at child 1.
                if (menuLayout != null) {
                    if (infoItemList.getText().equals("版本更新")) {
                        TextView textView = menuLayout.getChildAt(0).findViewById(R.id.oneworld_left_name);
                        menuLayout.getChildAt(0).setVisibility(View.VISIBLE);
                        menuLayout.getChildAt(0).setOnClickListener(view -> onVersionClick(view));
                        textView.setText("版本更新");
                    }
                    if (infoItemList.getText().equals("关于我们")) {
                        TextView textView = menuLayout.getChildAt(1).findViewById(R.id.oneworld_left_name);
                        menuLayout.getChildAt(1).setVisibility(View.VISIBLE);
                        textView.setText("关于我们");
                        menuLayout.getChildAt(1).setOnClickListener(view -> onAboutClick(view));
                    }
                }
            }
        }

        getMDatabind().recyclerView.setDataList(list);
    }

    ExitAppDialogFragment exitAppDialog;


    /**
     * WebViewActivity receives the extras Url, Title and Task, with Task fixed to "Login"; the
     * caller's text becomes the page title.
     */
    private void openWebPage(String url, String title) {
        if (activity == null) return;
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Task", "Login");
        bundle.putString("Title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onSettingClick(View v) {
        openSettings();
    }

    private void onUpdateInfo(@Nullable UpdateInfoBean updateInfoBean) {
        if (isFragmentDestroyed()) return;
        if (updateInfoBean == null) {
            ToastUtils.showShort("当前已是最新版本");
            return;
        }
        // Any difference from the installed version code opens the dialog, not only a higher
        // number. Server 12 against local 11 shows it; 11 against 11 gives the up-to-date toast,
        // as does a null bean.
        if (updateInfoBean.getVersion() != AppVersionUtils.getVersionCode()) {
            new UpdateDialog().showUpdate(UserSettingFragment.this, updateInfoBean);
        } else {
            ToastUtils.showShort("当前已是最新版本");
        }
    }

    private void onAboutClick(View v) {
        openAboutUs();
    }

    private void onVersionClick(View v) {
        checkVersion();
    }

    /**
     * When ClickUtils says to, one dialog instance is created on first use, then reused and shown
     * only if it is not already showing. The listener is reset on every call: confirm exits the
     * whole app and cancel does nothing. Otherwise the hosting activity is finished.
     */
    private void showUserAgreement() {
        if (isFragmentDestroyed() || activity == null) return;
        if (ClickUtils.shouldShowExitDialog()) {
            if (exitAppDialog == null) {
                exitAppDialog = ExitAppDialogFragment.newInstance();
                exitAppDialog.show(getChildFragmentManager(), "UserReAgreementDialog");
            } else if (!exitAppDialog.isShowing()) {
                exitAppDialog.show(getChildFragmentManager(), "UserReAgreementDialog");
            }
            exitAppDialog.setListener(new DialogCallback() {
                @Override
                public void onConfirm() {
                    AppManager.getInstance().exitApp();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            closeActivity();
        }
    }

    @Override
    public void createObserver() {
        super.createObserver();
        //获取新版本
        mViewModel.getUpdateLiveData().observe(getViewLifecycleOwner(), this::onUpdateInfo);
    }

    @Override
    public void initData() {
        super.initData();
        if (mViewModel == null) return;

        LinearLayout menuLayout = getMDatabind().settingList;
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        // LiveData hands its latest value to a newly active observer, so a value posted before
        // this call still gets bound.
        mViewModel.getUserInfoLiveData().observe(getViewLifecycleOwner(), result -> bindUserInfo(menuLayout, result));

        // Row 2 is the settings entry: its second text is hidden, and tapping it opens
        // SettingFragment.
        if (menuLayout != null) {
            TextView secondaryText = menuLayout.getChildAt(2).findViewById(R.id.oneworld_left_name2);
            TextView textView = menuLayout.getChildAt(2).findViewById(R.id.oneworld_left_name);
            textView.setText("设置");
            menuLayout.getChildAt(2).setOnClickListener(view -> onSettingClick(view));
            secondaryText.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setFragment(this);
        getMDatabind().setLifecycleOwner(this);
        activity = getActivity();
        // Starts the user-info request; its result reaches bindUserInfo through the observer
        // registered in initData.
        mViewModel.requestUserInfo();
        getMDatabind().recyclerView.setOnClickItemListener(this);
        initStatusBar();
    }

    @Override
    public void onItemClick(MeFragmentResult.InfoItemList infoItemList) {
        if (infoItemList != null) {
            // Only the "提现记录" label opens a native screen. Every other non-null item is opened as
            // a web page using its URL and text.
            if (TextUtils.equals("提现记录", infoItemList.getText())) {
                BaseReplaceFragmentActivity.Companion.startFragment(new WithdrawalRecordFragment(), getActivity());
            } else {
                openWebPage(infoItemList.getUrl(), infoItemList.getText());
            }
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_usersetting;
    }

    //关闭页面
    public void closeActivity() {
        if (activity == null) return;
        activity.finish();
    }

    public void onAgreementClick() {
        showUserAgreement();
    }

    protected void initStatusBar() {
        ImmersionBar.with(activity).transparentStatusBar()
                .fitsSystemWindows(true)
                .statusBarColor("#000000")
                .navigationBarColor("#000000")
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    //版本更新
    public void checkVersion() {
        if (activity == null) return;
        // The local version code is sent as a string, and the answer comes back through the update
        // LiveData to onUpdateInfo.
        mViewModel.requestVersion(AppVersionUtils.getVersionCode() + "");
    }

    //关于我们
    public void openAboutUs() {
        if (activity == null) return;
        BaseReplaceFragmentActivity.Companion.startFragment(new AboutUsFragment(), activity);
    }

    //设置
    public void openSettings() {
        if (activity == null) return;
        BaseReplaceFragmentActivity.Companion.startFragment(new SettingFragment(), activity);
    }
}
