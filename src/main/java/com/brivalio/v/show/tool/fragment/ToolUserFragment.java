/*
 * User page. onResume asks the view model for the page config, and the observer set in initData
 * passes each result to bindUserInfo. That method stores the sign-out URL, shows the user ID and
 * avatar, keeps the feedback URL and fills the settings list without four hidden titles. List
 * clicks are routed by title to about-us, update check, permission settings or settings; any other
 * title opens its URL in WebViewActivity. An update check sends the local version code, and the
 * observer set in createObserver decides between the update dialog and an up-to-date toast.
 * initData also labels the three fixed rows of llSettings and wires their clicks.
 */
package com.brivalio.v.show.tool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.bean.userbean.MeFragmentResult;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolUserBinding;
import com.brivalio.v.show.tool.viewmodel.ToolUserModel;
import com.brivalio.v.show.ui.fragment.AboutUsFragment;

import java.util.ArrayList;

import unnamed.ActivityUtils;
import unnamed.AdSwitchConfig;
import unnamed.CacheUtils;
import unnamed.AppVersionUtils;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UpdateDialog;

/**
 * 我的
 */
public class ToolUserFragment extends BaseDbFragment<ToolUserModel, FragmentToolUserBinding> implements UserSettingRecycerView.OnItemClickListener {
    /**
     * Filled by bindUserInfo from the item titled 意见反馈; until a config holding that item arrives
     * it is null, and a feedback click opens the web page with a null URL.
     */
    String feedbackUrl;
    private Activity     hostActivity;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getMDatabind().setVm(mViewModel);
        getMDatabind().setClick(this);
        hostActivity = getActivity();
        getMDatabind().usersettingRecyclerView.setOnClickItemListener(this);
        initStatusBar();

        // When the ad switch config's is_vivo flag is set, the level section is hidden.
        if(AdSwitchConfig.instance.isIs_vivo()){
            getMDatabind().clLevel.setVisibility(View.GONE);
        }
        // Any value other than 1 hides the whole row around tvDatiNum by hiding its parent view.
        if(AdSwitchConfig.instance.getShort_dati_is_view() != 1){
            ((View) getMDatabind().tvDatiNum.getParent()).setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(MeFragmentResult.InfoItemList meActionBean) {
        if (null != meActionBean) {
            if (TextUtils.equals("关于我们",meActionBean.getText())) {
                openAboutUs();
            } else if (TextUtils.equals("版本更新",meActionBean.getText()) | TextUtils.equals("检查版本",meActionBean.getText())) {
                checkUpdate();
            } else if (TextUtils.equals("权限管理",meActionBean.getText())) {
                openPermissionSettings();
            } else if (TextUtils.equals("设置",meActionBean.getText())) {
                openSettings();
            } else {
                // Any title not matched above opens the item's own URL, with its title as the page
                // title.
                openWebPage(meActionBean.getUrl(), meActionBean.getText());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityUtils.hideSoftKeyboard(hostActivity);
        // The config is requested on every resume, so user info and the list refresh each time the
        // page comes back to the foreground.
        mViewModel.requestMePageConfigTool();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_user;
    }

    @Override
    public void createObserver() {
        super.createObserver();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so results never reach a dead binding.
        mViewModel.getUpdateInfoLiveData().observe(getViewLifecycleOwner(), bean -> handleUpdateInfo(bean));
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getMePageConfigLiveData().observe(getViewLifecycleOwner(), result -> bindUserInfo(result));
        LinearLayout linearLayout = getMDatabind().llSettings;
        // Rows are addressed by index 0, 1 and 2, so llSettings needs at least three children that
        // each contain oneworld_left_name. The cache row also needs item_cache and the settings
        // row needs oneworld_left_name2.
        if(linearLayout != null){
            ((TextView) linearLayout.getChildAt(0).findViewById(R.id.oneworld_left_name)).setText("意见反馈");
            linearLayout.getChildAt(0).setOnClickListener(v -> onFeedbackClick(v));
            ((TextView) linearLayout.getChildAt(1).findViewById(R.id.oneworld_left_name)).setText("清除缓存");

            TextView cache = linearLayout.getChildAt(1).findViewById(R.id.item_cache);
            linearLayout.getChildAt(1).setOnClickListener(v -> onClearCacheItemClick(cache,v));

            // If reading the cache size throws, the label falls back to 0MB.
            try {
                cache.setText(CacheUtils.getCacheSize(hostActivity)+"MB");
            }catch (Exception e){
                cache.setText("0MB");
                e.printStackTrace();
            }

            linearLayout.getChildAt(2).findViewById(R.id.oneworld_left_name2).setVisibility(View.GONE);
            ((TextView) linearLayout.getChildAt(2).findViewById(R.id.oneworld_left_name)).setText("设置");
            linearLayout.getChildAt(2).setOnClickListener(v -> onSettingItemClick(v));
        }
    }

    /**
     * 清除缓存
     */
    private void onClearCacheItemClick(TextView cacheText,View view){
        clearCache(cacheText);
    }
    /**
     * 意见反馈
     */
    private void onFeedbackClick(View view){
        openWebPage(feedbackUrl, "意见反馈");
    }

    /**
     * 设置
     */
    private void onSettingItemClick(View view){
       openSettings();
    }


    private void bindUserInfo(MeFragmentResult result) {
        // With no result, or when isHostInvalid reports true, the method returns and the list
        // already shown stays as it was.
        if (isHostInvalid() || result == null) {
            return;
        }
        // The sign-out URL is saved under the preference key 注销, overwriting any earlier value,
        // even with null.
        SpUtils.putString("注销",result.getZx_url());

        if(result.getUser() != null){
         getMDatabind().tvUserId.setText("ID："+result.getUser().getId());
        }

        ArrayList<MeFragmentResult.InfoItemList> mActionLists = new ArrayList<>();
        // Glide is given the application context rather than the fragment, so the image load is
        // not tied to this fragment's lifecycle.
        if(result.getUser() != null){
           Glide.with(AppContext.instance.getApplicationContext()).load(result.getUser().getPic()).into(getMDatabind().ivAvatar);
        }
        if (result.getList() != null) {
            for (MeFragmentResult.InfoItemList item : result.getList()) {
                if(item != null){
                    // Items titled 当前版本, 清除缓存, 提现记录 or 注销账户 are left out. A 意见反馈 item is still
                    // listed and also supplies feedbackUrl, so with several such items the last
                    // one wins.
                    if (!(TextUtils.equals("当前版本",item.getText()) || TextUtils.equals("清除缓存",item.getText())|| TextUtils.equals("提现记录",item.getText())|| TextUtils.equals("注销账户",item.getText()))) {
                        mActionLists.add(item);
                    }
                    if(TextUtils.equals("意见反馈",item.getText())){
                        feedbackUrl = item.getUrl();
                    }
                }
            }
        }
        // A fresh list is built on each result; when the result has no list, an empty one is
        // passed.
        getMDatabind().usersettingRecyclerView.setDataList(mActionLists);
    }

    private void handleUpdateInfo(UpdateInfoBean updateInfoBean) {
        if (isHostInvalid()) {
            return;
        }
        if(updateInfoBean == null ){
            ToastUtils.showToast("当前已是最新版本");
            return;
        }
        // Only a version newer than the local code shows the update dialog.
        // A null bean is treated as already up to date.
        if (updateInfoBean.getVersion() > AppVersionUtils.getVersionCode()) {
            // For example, local code 12 with bean version 13 shows the dialog, while 12 with 12
            // or 11 shows the up-to-date toast.
            new UpdateDialog().showUpdate(this, updateInfoBean);
        } else {
            ToastUtils.showToast("当前已是最新版本");
        }
    }

    public void clearCache(View view){
        try {
            // Same steps as the settings screen: clear, toast, then show the new size; any
            // exception, including a failed cast to TextView, is printed.
            CacheUtils.clearCache(hostActivity);
            ToastUtils.showShort("清除成功");
            ((TextView)view).setText(CacheUtils.getCacheSize(hostActivity)+"MB");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void closeActivity() {
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    public void openAboutUs() {
        if (hostActivity != null) {
            BaseReplaceFragmentActivity.Companion.launch(new AboutUsFragment(),hostActivity);
        }
    }

    protected void initStatusBar() {
        ImmersionBar.with(hostActivity).transparentStatusBar().fitsSystemWindows(true).statusBarColor("#000000").navigationBarColor("#000000").statusBarDarkFont(true, 0.5f).init();
    }

    public void checkUpdate() {
        if (hostActivity != null) {
            // The version code is sent as a decimal string; the answer arrives through the update
            // LiveData observed in createObserver.
            mViewModel.requestNewVersion(AppVersionUtils.getVersionCode() + "");
        }
    }

    public void openPermissionSettings() {
        if (hostActivity != null) {
            BaseReplaceFragmentActivity.Companion.launch(new PermissionSettingFragment(),hostActivity);
        }
    }

    public void openSettings() {
        if (hostActivity != null) {
            BaseReplaceFragmentActivity.Companion.launch(new ToolSettingFragment(),hostActivity);
        }
    }

    @NonNull
    private void openWebPage(String url, String title) {
        if (hostActivity == null) {
            return;
        }
        final Intent intent = new Intent(hostActivity, WebViewActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        // Task is always set to Login, whatever page is being opened.
        bundle.putString("Task", "Login");
        bundle.putString("Title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
