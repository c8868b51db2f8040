/*
 * Withdrawal history screen. initView requests the records and hooks pull-to-refresh, and the
 * observer registered in initData fills the list when the view model delivers a WithdrawalBean.
 * Both the first load and each pull call requestWithdrawal. The refresh indicator is closed on a
 * timer and again when data arrives. The empty-state views are hidden only after a non-empty list
 * is received.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.bean.WithdrawalBean;
import com.garrilix.common.widget.WithdrawalRecycerView;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentWithdrawalRecordBinding;
import com.brivalio.v.show.viewmodel.OneDayWorldViewModel;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RouterNavigator;
import unnamed.SpUtils;

public class WithdrawalRecordFragment extends BaseDbFragment<OneDayWorldViewModel, FragmentWithdrawalRecordBinding> implements WithdrawalRecycerView.OnItemClickListener {

    private Activity activity;

    private void onRefresh(RefreshLayout it) {
        refreshList(false);
    }

    /**
     * Ends the refresh animation 1000 ms later whatever the request's outcome: with showLoading
     * true it ends as unsuccessful, otherwise the single-argument form is used. Pull-to-refresh
     * always passes false.
     */
    private void refreshList(boolean showLoading) {
        if (showLoading) {
            getMDatabind().refreshLayout.finishRefresh(1000, false, null);
        } else {
            getMDatabind().refreshLayout.finishRefresh(1000);
        }
        mViewModel.requestWithdrawal();
    }

    @Override
    public void createObserver() {
        super.createObserver();
    }

    @Override
    public void initData() {
        super.initData();

        mViewModel.getWithdrawal().observe(getViewLifecycleOwner(), new Observer<WithdrawalBean>() {
            @Override
            public void onChanged(WithdrawalBean withdrawalBean) {
                if (isFragmentDestroyed()) return;
                if (withdrawalBean != null) {
                    if (getMDatabind() != null) {
                        // A null record list leaves both the shown list and the refresh state as
                        // they were.
                        if (withdrawalBean.getTxian_list() != null) {
                            getMDatabind().withdrawalList.setDataList((ArrayList<WithdrawalBean.Txian_list>) withdrawalBean.getTxian_list());
                            Log.e("object", withdrawalBean.toString());
                            // An empty list is still handed to the adapter, but the refresh layout
                            // and tip views keep their current visibility, so an empty-state tip
                            // that was showing stays.
                            if (withdrawalBean.getTxian_list().size() > 0) {
                                getMDatabind().refreshLayout.setVisibility(View.VISIBLE);
                                getMDatabind().tipView.setVisibility(View.INVISIBLE);
                                getMDatabind().tipTextView.setVisibility(View.INVISIBLE);
                            }
                            // Finishes the refresh as successful 1500 ms after data arrives, which
                            // can come after the 1000 ms finish queued by refreshList.
                            getMDatabind().refreshLayout.finishRefresh(1500, true, null);
                        }
                    }

                }

            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setLifecycleOwner(this);
        initStatusBar();
        mViewModel.requestWithdrawal();
        getMDatabind().refreshLayout.setOnRefreshListener(it -> onRefresh(it));

        getMDatabind().withdrawalList.setOnClickItemListener(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_withdrawal_record;
    }

    //关闭页面
    public void closeActivity() {
        if (activity == null) return;
        activity.finish();
    }

    public void goToMainActivity() {
        // Stores the flag under "去刷视频赚收益" before navigating; the route string must match the path
        // registered for the main activity.
        SpUtils.INSTANCE.putBoolean("去刷视频赚收益", true);
        RouterNavigator.INSTANCE.navigate("/library_mvvm/MainActivity");
    }

    //设置沉浸式状态栏
    protected void initStatusBar() {
        ImmersionBar.with(activity).transparentStatusBar()
                .fitsSystemWindows(true)
                .statusBarColor("#000000")
                .navigationBarColor("#000000")
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    public void onItemClick(WithdrawalBean.Txian_list list) {
    }
}
