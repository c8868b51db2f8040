/*
 * Daily task screen: lists tasks, shows cash and yuanbao balances and a yuanbao progress bar, and
 * pays rewards through dialogs, ads and fly-in coin animations. initView binds the view and loads
 * the task list; initData's observer redraws everything on each list delivery; createObserver
 * watches three reward streams that each end in showRewardSequence, which reloads the list
 * afterwards. redId links the red packet steps: an empty redId means the next red packet data
 * opens the reward dialog, a set one means that data is the payout after the ad. Ad results come
 * back through EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.app.AppKTKt;
import com.garrilix.common.bean.HomeCircleRedBean;
import com.garrilix.common.bean.TaskListBean;
import com.garrilix.common.event.DpRewardEvent;
import com.garrilix.common.event.RewardEventType;
import com.garrilix.common.helper.TabHelper;
import com.garrilix.common.model.videoshow.TaskRedXiaoBean;
import com.garrilix.common.widget.YuanbaoRecycerView;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentOneworldBinding;
import com.brivalio.v.show.ui.dialog.DpRewardDialogFragment;
import com.brivalio.v.show.viewmodel.OneDayWorldViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdRequestBuilder;
import unnamed.AdRewardCallback;
import unnamed.AppExecutor;
import unnamed.CoinAnimUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RewardEffectManager;
import unnamed.SpUtils;
import unnamed.StartupTracker;
import unnamed.ToastUtils;
import unnamed.UiTask;

public class OneDayWorldFragment extends BaseDbFragment<OneDayWorldViewModel, FragmentOneworldBinding> implements YuanbaoRecycerView.OnItemClickListener {

    private Activity activity;
    /**
     * Empty means no red packet is pending; it is set from the packet in handleRedPacket and
     * cleared on item click, dialog codes 0 and 2, and when the payout arrives.
     */
    private volatile String redId; // volatile 保证多线程可见性
    private DpRewardDialogFragment rewardDialog;
    /**
     * Task last tapped with status 1; its tid is used when the red packet ad reward or dialog code
     * 2 claims the reward.
     */
    TaskListBean.Ren_wu selectedTask;
    /**
     * Becomes true 1500 ms after a task list is delivered and is not set back to false here.
     */
    boolean taskReady;
    /**
     * True when the last list reported yb_num above zero; gates claimYuanbao.
     */
    boolean hasYuanbao = false;

    @Override
    public void initData() {
        super.initData();
        if (isFragmentDestroy())return;
        if (mViewModel == null) {
            return;
        }
        // 获得任务列表数据更新UI和通知栏
        mViewModel.getTaskListLiveData().observe(getViewLifecycleOwner(), new Observer<TaskListBean>() {
            @Override
            public void onChanged(TaskListBean taskList) {
                if (isFragmentDestroy() || taskList == null || getMDatabind() == null || taskList.getRen_wu() == null)return;

                // setDataList takes an ArrayList, so the list from the bean is cast.
                getMDatabind().recyclerView.setDataList((ArrayList<TaskListBean.Ren_wu>) taskList.getRen_wu());
                AppExecutor.runOnUiDelayed(new UiTask() {
                    @Override
                    public void run() {
                        if (isFragmentDestroy())return;
                        taskReady = true;
                    }
                }, 1500);
                //悬浮通知栏显示
                int reCount = 0;
                // Counts tasks with status 1, skipping null entries; statuses [1, 0, 1, 2] give 2,
                // which is published app-wide as the red count.
                for (int i = 0; i < taskList.getRen_wu().size(); i++) {
                    if (taskList.getRen_wu().get(i)!=null){
                        if (taskList.getRen_wu().get(i).getStatus() == 1) {
                            reCount = reCount + 1;
                        }
                    }
                }
                AppKTKt.getAppViewModel().getTaskRedCount().setValue(reCount);
                Log.e("object", taskList.toString());

                // The gold string is parsed and shown with two decimals, e.g. "3.5" becomes
                // "3.50元"; a non-numeric value makes Double.valueOf throw NumberFormatException.
                getMDatabind().moneyText.setText(String.format("%.2f", Double.valueOf(taskList.getUser_gold())) + "元");
                getMDatabind().yuanbaoText.setText(taskList.getUser_yb() + "个");

                //宝箱进度显示
                if (taskList.getYb() != null) {
                    getMDatabind().ybMaxTv.setText("" + taskList.getYb().getMsg_max());
                    getMDatabind().ybMinTv.setText("" + taskList.getYb().getMsg_min());
                    getMDatabind().oneworldRightProgressText.setText("" + taskList.getYb().getYb_num());
                    hasYuanbao = taskList.getYb().getYb_num()>0;
                    getMDatabind().progressBar.setMax(taskList.getYb().getYb_len_num());
                    // The bar fills as yuanbao are used up: with yb_len_num 10 and yb_num 3 the
                    // progress is 7 of 10.
                    getMDatabind().progressBar.setProgress(taskList.getYb().getYb_len_num() - taskList.getYb().getYb_num());
                }
                // Each list delivery ends a pull-to-refresh in progress, so the spinner stops
                // whether the load came from refresh, resume or a reward.
                getMDatabind().refreshLayout.finishRefresh();
            }

        });
    }

    @Override
    public void createObserver() {
        super.createObserver();
        //点击任务获得红包金币
        if (isFragmentDestroy())return;
        if (mViewModel == null) {
            return;
        }
        mViewModel.getRedPacketData().observe(getViewLifecycleOwner(), new Observer<HomeCircleRedBean>() {
            @Override
            public void onChanged(@Nullable HomeCircleRedBean redPacket) {
                if (isFragmentDestroy())return;
                if (redPacket == null) return;
                if (mViewModel == null) return;

                synchronized (this) {
                    // First delivery after a task tap opens the red packet dialog; a delivery
                    // while redId is set is the payout, so redId is cleared and both gold and
                    // yuanbao amounts animate together.
                    if (TextUtils.isEmpty(redId)) {
                        handleRedPacket(redPacket);
                    } else {
                        redId = "";
                        mViewModel.getGoldText().setValue("+" + redPacket.getGold());
                        mViewModel.getYuanbaoText().setValue("+"+redPacket.getYb());
                        showRewardSequence(2);
                    }
                }
            }
        });
        //点击完成任务获得任务金额
        mViewModel.getTaskRewardData().observe(getViewLifecycleOwner(), new Observer<TaskRedXiaoBean>() {
            @Override
            public void onChanged(final TaskRedXiaoBean taskReward) {
                Log.e("TaskRedXiaoe", "-------- objects = " + taskReward + " isFragmentDestroy = " + isFragmentDestroy() + " mViewModel =  " + mViewModel);
                if (isFragmentDestroy())return;
                if (taskReward == null) return;
                if (mViewModel == null) return;

                Log.e("TaskRedXiaoe", "Gold = " + taskReward.getGold());

                // An empty gold value shows an empty label instead of "+".
                if (!TextUtils.isEmpty(taskReward.getGold())) {
                    mViewModel.getGoldText().setValue("+" + taskReward.getGold());
                } else {
                    mViewModel.getGoldText().setValue("");
                }
                showRewardSequence(0);
            }
        });


        //点击元宝领取任务
        mViewModel.getYuanbaoRewardData().observe(getViewLifecycleOwner(), new Observer<HomeCircleRedBean>() {
            @Override
            public void onChanged(HomeCircleRedBean homeCircleRedBean) {
                if (isFragmentDestroy())return;
                if (mViewModel == null) return;
                if (homeCircleRedBean == null) return;
                mViewModel.getYuanbaoText().setValue("+"+homeCircleRedBean.getYb());
                showRewardSequence(1);

            }
        });
    }

    /**
     * Type 0 animates gold only, 1 yuanbao only, any other value both. Ten fly animations are
     * posted 200 ms apart (0, 200 … 1800 ms), leaving removeTime at 2000; the overlay content
     * hides at 2000 ms and the task list reloads at 4000 ms so the balances refresh. The reward
     * effect plays at 900 ms regardless of type.
     */
    private synchronized void showRewardSequence(final int type) {
        getMDatabind().addAnimLay.setVisibility(View.VISIBLE);
        getMDatabind().addAnimContentLay.setVisibility(View.VISIBLE);
        int removeTime = 0;
        switch (type){
            case 0:
                getMDatabind().animRedLay.setVisibility(View.VISIBLE);
                getMDatabind().animYbLay.setVisibility(View.GONE);
                for (int i = 0; i < 10; i++) {
                    getMDatabind().addAnimLay.postDelayed(this::animateGold, removeTime);
                    removeTime = removeTime+200;
                }
                break;

            case 1:
                getMDatabind().animRedLay.setVisibility(View.GONE);
                getMDatabind().animYbLay.setVisibility(View.VISIBLE);
                for (int i = 0; i < 10; i++) {
                    getMDatabind().addAnimLay.postDelayed(this::animateYuanbao, removeTime);
                    removeTime = removeTime+200;
                }
                break;

            default:
                getMDatabind().animRedLay.setVisibility(View.VISIBLE);
                getMDatabind().animYbLay.setVisibility(View.VISIBLE);
                 for (int i = 0; i < 10; i++) {
                    getMDatabind().addAnimLay.postDelayed(this::playAllAnimations, removeTime);
                     removeTime = removeTime+200;
                 }
                 break;
        }

        AppExecutor.runOnUiDelayed(new UiTask() {
            @Override
            public void run() {
                RewardEffectManager.getInstance().onRewardAnimation();
            }
        }, 900);

        AppExecutor.runOnUiDelayed(new UiTask() {
            @Override
            public void run() {
                if (isFragmentDestroy())return;
                getMDatabind().addAnimContentLay.setVisibility(View.GONE);
            }
        },removeTime);

        AppExecutor.runOnUiDelayed(new UiTask() {
            @Override
            public void run() {
                if (isFragmentDestroy())return;
                getMDatabind().addAnimContentLay.setVisibility(View.GONE);
                // Reloading here re-runs the list observer, which updates balances and the red
                // count after the reward.
                mViewModel.loadTaskList();
            }
        }, removeTime +2000);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy so reward events stop reaching
        // this fragment once it is destroyed.
        EventBus.getDefault().register(this);

        super.onCreate(savedInstanceState);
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
        // First task list load; later loads come from refresh, onResume and finished reward
        // animations.
        mViewModel.loadTaskList();
        getMDatabind().recyclerView.setOnClickItemListener(this);
        getMDatabind().refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Starting from an empty redId makes the first red packet delivery open the dialog.
        redId = "";
        getMDatabind().oneworldScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * 返回dataBinding 的布局id
     * @return
     */
    @Override
    public int layoutId() {
        return R.layout.fragment_oneworld;
    }

    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= 120) {
            // The bar fades in over the first 120 pixels.
            float alpha = scrollY / 120f;
            Log.e("scroll","scrollX"+alpha);
            getMDatabind().topBar.setAlpha(alpha);
        } else {
            getMDatabind().topBar.setAlpha(1);
        }
    }

    /**
     * 播放金币 元宝 特效
     */
    private void playAllAnimations() {
        CoinAnimUtils.playFlyAnim(getMDatabind().addImageIv,getMDatabind().moneyText, activity, getMDatabind().addAnimLay, 2.0f);
        CoinAnimUtils.playFlyAnim(getMDatabind().addYbImageIv,getMDatabind().yuanbaoText, activity, getMDatabind().addAnimLay, 2.0f);
    }

    private void animateGold() {
        CoinAnimUtils.playFlyAnim(getMDatabind().addImageIv,getMDatabind().moneyText, activity, getMDatabind().addAnimLay, 2.0f);
    }

    private void animateYuanbao() {
        CoinAnimUtils.playFlyAnim(getMDatabind().addYbImageIv,getMDatabind().yuanbaoText, activity, getMDatabind().addAnimLay, 2.0f);
    }

    /**
     * 显示红包
     * @param redPacket
     */
    private void handleRedPacket(HomeCircleRedBean redPacket) {
        // Stores the packet's red id so the next delivery is treated as the payout. The dialog is
        // created once and reused, and is only shown when not already on screen.
        if (isFragmentDestroy())return;
        if (redPacket == null){
            return;
        }
        redId = redPacket.getRed_id();
        if (rewardDialog == null) {
            rewardDialog = DpRewardDialogFragment.newInstance();
            rewardDialog.setRewardListener(i -> onRewardDialogAction(i));
        }
        if (!rewardDialog.isShowing()) {
            RewardEffectManager.getInstance().onRedPacketShow();
            // 每日任务红包任务界面
            rewardDialog.showWithReward(getChildFragmentManager(), "每日任务红包任务界面", redPacket);
        }
    }

    /**
     * 处理用户点击
     * @param code
     */
    private void onRewardDialogAction(int code) {

        // Code 0 clears redId; code 1 shows tips and plays a reward ad whose result arrives in
        // onDpRewardEvent; code 2 clears redId and claims the selected task's reward directly.
        if (code == 0) {
            redId = "";
        } else if (code == 1) {
            showRewardTips(0);
            requestRewardAd(RewardEventType.RED_PACKET);
        } else if (code == 2) {
            redId = "";
            if (selectedTask != null) {
                mViewModel.claimTaskReward(""+selectedTask.getTid());
            }
        }
    }

    /**
     * 显示奖励的提示
     * @param state
     */
    private void showRewardTips(int state) {
        if (isFragmentDestroy()) {
            return;
        }
        View rewardTipsView = View.inflate(activity, R.layout.dialog_reward_tips, null);
        TextView tipsTextTv = rewardTipsView.findViewById(R.id.tipsTextTv);
        // State 0 uses an HTML string resource, state 1 a fixed text; other values keep the
        // layout's text.
        if (state == 0) {
            tipsTextTv.setText(Html.fromHtml(getString(R.string.home_reward_tips_des), Html.FROM_HTML_MODE_COMPACT));
        } else if (state == 1) {
            tipsTextTv.setText("看视频得元宝\n立即提现");
        }
        ToastUtils.showCustomToast(activity, rewardTipsView);
    }

    /**
     * 请求获奖广告
     * @param event
     */
    private void requestRewardAd(final int event) {
        if (isFragmentDestroy()) {
            return;
        }

        BestInterFullRewardAdPresenter presenter = BestInterFullRewardAdPresenter.Companion.getInstance(activity);
        // 16000 is the same type that onDpRewardEvent checks, so only results of ads requested
        // here are acted on.
        AdRequestBuilder builder = new AdRequestBuilder(activity, 16000);
        // The caller's reward kind (RED_PACKET or YUANBAO) is passed with the request.
        builder.setRewardInfo(event, "", "");
        presenter.showRewardAd(activity, builder.build(), new AdRewardCallback(builder) {
        });
    }

    /**
     * 显示插屏广告
     * @param event
     */
    private void showInterstitialAd(int event) {
        InterFullSinglePresenter.Companion.getInstance(activity).showInterFullAd(event, null, activity);

    }

    /**
     * 请求数据刷新
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.loadTaskList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 点击任务
     */
    @Override
    public void onItemClick(TaskListBean.Ren_wu renWu) {
        // Status 0 switches the app to tab 0, status 1 requests the task reward with "0" for the
        // red id and reward data, and any other status shows an "already claimed" toast.
        if (renWu.getStatus() == 0) {
            AppKTKt.getAppViewModel().getSwitchTab().setValue(0);
        } else if (renWu.getStatus() == 1) {
            selectedTask = renWu;
            redId = "";
            mViewModel.requestTaskReward(renWu.getTid()+"", "0","0");
        } else {
            ToastUtils.show("已领取");
        }
    }


    // 奖励广告事件
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDpRewardEvent(DpRewardEvent event) {
        if (event != null && event.getType() == 16000) {
            if (event.getRewardType() == RewardEventType.RED_PACKET) {
                // redId only needs to be non-null, so an empty redId still sends a request.
                if (selectedTask != null && redId != null) {
                    mViewModel.requestTaskReward(selectedTask.getTid()+"", redId,event.getRewardData());
                }
            }else if (event.getRewardType() == RewardEventType.YUANBAO) {
                    mViewModel.claimYuanbaoReward(event.getRewardData());

            }
        }
    }

    /**
     * 点击领取元宝
     */
    public void claimYuanbao(){
        // With no yuanbao left, a toast is shown and no ad is requested.
        if (hasYuanbao){
            showRewardTips(1);
            requestRewardAd(RewardEventType.YUANBAO);
        }else {
            ToastUtils.showMessage("元宝已领完，明天再来吧～");
        }

    }

    /**
     * 更新金币数量
     * @param coinCount
     */
    public void updateCoinCount(int coinCount) {
        // Sets the app-wide coin count, then switches to the default tab.
        AppKTKt.getAppViewModel().getCoinCount().setValue(coinCount);
        AppKTKt.getAppViewModel().getSwitchTab().setValue(TabHelper.getDefaultTab());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewModel != null) {
            // Reloads on every resume so the list and balances reflect rewards earned elsewhere.
            mViewModel.loadTaskList();

        }
        SpUtils.putBoolean("去刷视频赚收益", false);

       // The interstitial with code 1010 is skipped only when StartupTracker.isReached(14) holds
       // and KEY_ENTER_TASK already has a value; otherwise the ad is shown and the current date is
       // stored under that key.
       if (StartupTracker.isReached(14) && !TextUtils.isEmpty(SpUtils.getString("KEY_ENTER_TASK", ""))) {
        } else {
            showInterstitialAd(1010);
           SpUtils.putString("KEY_ENTER_TASK", StartupTracker.getCurrentDate());
        }
    }
}
