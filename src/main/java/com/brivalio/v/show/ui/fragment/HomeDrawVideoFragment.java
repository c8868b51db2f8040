/*
 * Hosts the short-video feed page and runs the reward layer on top of it. Home data from the view
 * model fills the gold and yuanbao labels. A one-second timer drives the countdown and the
 * barrage, and reward results arriving as LiveData start fly-in coin animations. Popups share one
 * gate, dispatchShowFlow, which is reached from RTA results, ad status events, sign-in results and
 * animations; it shows the new-user red packet first, then the sign-in popup, then any queued
 * circle red dialog. Reward-ad outcomes return through EventBus subscribers that request the
 * matching reward, and the embedded video page is marked invisible while an ad or dialog covers
 * it.
 */
package com.brivalio.v.show.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.ad.msdk.presenter.InterstitialAdLoader;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.AppKTKt;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.HomeCircleRedBean;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.bean.NewerSevenSignInBean;
import com.garrilix.common.bean.NoticeBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.event.DpRewardEvent;
import com.garrilix.common.event.FullRewardEvent;
import com.garrilix.common.event.RewardEventType;
import com.garrilix.common.event.NewerRedEvent;
import com.garrilix.common.event.YdVerifyEvent;
import com.garrilix.common.helper.CommonHelper;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentDrawVideoBinding;
import com.brivalio.v.show.signin.SignInHelper;
import com.brivalio.v.show.ui.dialog.DpRewardDialogFragment;
import com.brivalio.v.show.ui.dialog.TargetWithdrawDialog;
import com.brivalio.v.show.ui.dialog.WithdrawSuccessDialog;
import com.brivalio.v.show.ui.dialog.YbRewardDialogFragment;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCacheManager;
import unnamed.AdRequestBuilder;
import unnamed.AdRewardCallback;
import unnamed.AdSwitchConfig;
import unnamed.AppExecutor;
import unnamed.Analytics;
import unnamed.ClickUtils;
import unnamed.DpInitEvent;
import unnamed.DpRewardView;
import unnamed.DrawVideoController;
import unnamed.FullScreenAdListener;
import unnamed.FlyAnimationHelper;
import unnamed.LogUtils;
import unnamed.NumberUtils;
import unnamed.PageCallback;
import unnamed.ReportCallback;
import unnamed.SpUtils;
import unnamed.TimeUtils;
import unnamed.ToastUtils;
import unnamed.UiTask;
import unnamed.WithdrawReminder;

/**
 * 短视频信息流首页
 */
public class HomeDrawVideoFragment extends BaseDbFragment<HomeDrawVideoViewModel, FragmentDrawVideoBinding> implements PageCallback {

    private final String TAG = getClass().getSimpleName();

    /**
     * Created once and reused; every initDrawFragment call binds it to this fragment again and
     * attaches the video page into drawVideoLay.
     */
    private DrawVideoController drawVideoFragmentHolder;
    /**
     * Latest home page data, null until the first getHomePageLive emission; updateHomeData,
     * showBarrage and the timer tick return early while it is null.
     */
    private HomePageBean homePage;
    /**
     * Latest circle red result; showRedDialog and onRewardDialogClick read it, so they run only
     * after getCircleRedLive has delivered a bean.
     */
    private HomeCircleRedBean circleRed;
    /**
     * Countdown timer. isTimerRunning keeps a second timer from being scheduled while this one is
     * active.
     */
    private Timer timer;

    /**
     * Created lazily by initRedHelper. Its dp status is set to -1, 0, 1, 3 or 4 from the
     * observers, the page callbacks and initRedHelper.
     */
    private DpRewardView circleRedHelper;

    /**
     * Red id of the circle red currently shown. An empty value makes requestRedReward a no-op; it
     * is cleared when a non-swipe circle red result plays.
     */
    private String redId;
    /**
     * Seconds left on the visible countdown, used while is_view is 1. Each tick decrements this
     * local copy, and every home data update overwrites it.
     */
    private int ybjlTime = 0;
    /**
     * Hidden countdown, used while is_view is not 1; when it reaches zero the circle state is
     * refreshed with page "0".
     */
    private int ybjlcxTime = 0;
    /**
     * Number of onSspTick calls counted while the ssp switch is on; sspCpRate spaces interstitials
     * out against it.
     */
    private int sspCount = 0;
    /**
     * Placement or reward type of the ad started last; onYDVerifyEvent ignores events for any
     * other value.
     */
    private int adPlacement = 0;
    /**
     * Index of the next barrage entry in homePage.getTan(); it wraps to 0 when it passes the end
     * of the list.
     */
    private int tanIndex = 0;

    /**
     * True from the start of a reward or full-screen ad until its reward event arrives; while it
     * is set, onResume skips the circle refresh.
     */
    private boolean isAdShowing = false;
    private boolean isTimerRunning = false;
    /**
     * Set by event status 2 and cleared by status 3 or by a new-user red. While set, circle red
     * dialogs are queued and a fresh helper is not started.
     */
    private boolean isAdLoading = false;
    /**
     * Chooses how a getGoldRedLive result is shown: onDrawStart sets it, and requestRedReward
     * clears it.
     */
    private boolean isYbReward = false;
    /**
     * redType of the last playRedAnimation call, read later by the delayed ad-cache task.
     */
    private int drawType = 0;

    private InterFullSinglePresenter interFullPresenter;
    private SignInHelper signInHelper;
    private boolean isSwipeRed = false;
    /**
     * Read once when the fragment is constructed. A value of 0 disables the ssp interstitial and
     * also avoids a modulo by zero.
     */
    private final int sspCpRate = AdSwitchConfig.INSTANCE.getSsp_cp_rate();

    /**
     * Lets dispatchShowFlow open the sign-in popup only once per fragment instance; onCreate
     * resets it.
     */
    private boolean isSignPopShown = false;
    private DpRewardDialogFragment dpRewardDialog;
    private YbRewardDialogFragment ybRewardDialog;

    private ScaleAnimation scaleAnimation;
    /**
     * Counts timer ticks that happen while the fragment is resumed; a barrage item is added on
     * every 15th one.
     */
    private int barrageTick = 0;

    private boolean isResumed;
    /**
     * True while an RTA request is outstanding. It blocks the first dispatch in updateHomeData and
     * queues circle reds; every dispatchShowFlow call clears it.
     */
    private boolean isRtaChecking = false;
    /**
     * Makes the RTA check run at most once per fragment.
     */
    public boolean isRtaRequested = false;
    /**
     * Set by the first dispatchShowFlow call, which only posts the new-user red event; later calls
     * move on to the next steps.
     */
    public boolean isInitialRedSent = false;
    /**
     * A circle red arrived while popups were blocked; the next dispatchShowFlow call that gets
     * past the sign-in step shows it.
     */
    private boolean isRedPending = false;
    /**
     * False while sign-in data is being requested or the sign-in dialog is open. onSignInData with
     * null data or sign-in result 3 makes it true again.
     */
    private boolean isRedAllowed = true;
    /**
     * Set by onPageLeave and cleared by onPageRefresh; while set, initRedHelper does not start the
     * helper.
     */
    private boolean isSignInPending;


    public HomeDrawVideoFragment() {
    }

    /**
     * Forwards only while the fragment is resumed and the controller exists, so calls made while
     * paused are dropped.
     */
    private void setDrawFragmentVisible(boolean isVisible){
        if (drawVideoFragmentHolder != null && isResumed) {
            drawVideoFragmentHolder.setPageVisible(isVisible);
        }
    }

    private void showSignInDialog(NewerSevenSignInBean data) {
        signInHelper.showSignInDialog(mActivity, this, data, true,
                status -> onSignInResult(status));
    }

    /**
     * The presenter is cached after the first call, and every call registers a new listener.
     * Closing placement 1006 grants the circle red reward. An error leaves the video page's
     * visibility as it was.
     */
    private void loadInterAd(int placementId) {
        if (interFullPresenter == null) {
            interFullPresenter = InterFullSinglePresenter.Companion.getInstance(mActivity);
        }
        interFullPresenter.loadAd(placementId, new FullScreenAdListener() {
            @Override
            public void onAdShow() {
                setDrawFragmentVisible(false);

            }

            @Override
            public void onAdClose() {
                setDrawFragmentVisible(true);
                if (placementId == 1006) {
                    requestRedReward();
                }
            }

            @Override
            public void onAdError() {
            }

            @Override
            public void onAdSkipped() {
                setDrawFragmentVisible(true);
            }
        },mActivity);
    }

    /**
     * Clearing isYbReward makes the resulting getGoldRedLive value play the red packet animation
     * instead of updating the helper.
     */
    private void requestRedReward() {
        if (TextUtils.isEmpty(redId)) return;
        isYbReward = false;
        mViewModel.requestRedReward(redId);
    }

    /**
     * Each call inflates a new item. The item joins the barrage only in onResourceReady, so a head
     * image that fails to load adds nothing.
     */
    private void addBarrage(String name, String headUrl) {
        if (isInvalid() || TextUtils.isEmpty(headUrl)) return;
        try {
            final View barrageItemView = View.inflate(mActivity, R.layout.item_barrage, null);
            final TextView tvBarrageName = barrageItemView.findViewById(R.id.tvBarrageName);
            final CircleImageView imgBarrageHead = barrageItemView.findViewById(R.id.imgBarrageHead);
            tvBarrageName.setText(name);

            int size = (int) getResources().getDimension(R.dimen.head_size);
            Glide.with(mActivity).asBitmap().load(headUrl).error(R.mipmap.ic_launcher)
                    .into(new CustomTarget<Bitmap>(size, size) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap arrives asynchronously, so the fragment, the view and the
                            // barrage controller are checked again before the item is added.
                            if (isInvalid() || imgBarrageHead == null || getMDatabind().dmView.getController() == null)
                                return;
                            imgBarrageHead.setImageBitmap(resource);
                            getMDatabind().dmView.getController().add(barrageItemView);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateTopGold() {
        FlyAnimationHelper.startFlyAnimation(getMDatabind().addImageIv, getMDatabind().flagTxTv, mActivity, getMDatabind().addAnimLay, 1.0f);
    }

    private void animateBottomGold() {
        FlyAnimationHelper.startFlyAnimation(getMDatabind().addYbImageIv, getMDatabind().yuanBaoCountTv, mActivity, getMDatabind().addAnimLay, 1.0f);
    }

    private void animateAllGold() {
        animateTopGold();
        animateBottomGold();
    }

    /**
     * Scales the view once to 110% around its centre over 200 ms; a single animation instance is
     * shared by every view.
     */
    private void scaleView(View view) {
        if (isInvalid() || view == null) return;
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setDuration(200);
        view.startAnimation(scaleAnimation);
    }

    /**
     * Result 1 plays a DP reward ad. Result 2 branches on vedio_type: 0 rewards directly, 1 shows
     * interstitial 1006 and rewards on close, and 2 shows full-screen 6000, whose FullRewardEvent
     * grants the reward. Result 3 shows interstitial 1009 only when ad_type_control is 1.
     */
    private void onRewardDialogClick(int result) {
        setDrawFragmentVisible(true);

        if (result == 1) {
            showRewardTips(0);
            loadRewardAd(RewardEventType.DP);
        } else if (result == 2) {
            if (circleRed.getVedio_type() == 0) {
                requestRedReward();
            } else if (circleRed.getVedio_type() == 1) {
                loadInterAd(1006);
            } else if (circleRed.getVedio_type() == 2) {
                showRewardTips(0);
                loadFullScreenAd(6000);
            }
        } else if (result == 3) {
            if (circleRed.getAd_type_control() == 1)
                loadInterAd(1009);
        }
    }

    /**
     * Pushes the formatted totals into the view model's LiveData, starts the countdown, sets up or
     * tears down the helper, and posts a NoticeBean. It then either starts the RTA check or runs
     * the first dispatch.
     */
    private void updateHomeData(){
        if (isInvalid() || homePage == null){
            return;
        }
        String goldNum = NumberUtils.formatNumber(homePage.getGold());
        String ybNum = NumberUtils.formatNumber(homePage.getYbgold());

        mViewModel.getGoldText().setValue(goldNum + homePage.getGold_dan_wei());
        mViewModel.getYbText().setValue(ybNum + homePage.getYbgold_dan_wei());

        mViewModel.getCountdownVisible().setValue(homePage.getIs_view() == 1);

        mViewModel.getGlTixianVisible().setValue(!TextUtils.isEmpty(homePage.getGl_tixian()));
        mViewModel.getGlTixianText().setValue(TextUtils.isEmpty(homePage.getGl_tixian()) ? "" : homePage.getGl_tixian());
        mViewModel.getYbTixianVisible().setValue(!TextUtils.isEmpty(homePage.getYb_tixian()));
        mViewModel.getYbTixianText().setValue(TextUtils.isEmpty(homePage.getYb_tixian()) ? "" : homePage.getYb_tixian());

        // These assignments mean each home data update restarts both countdowns from the server's
        // numbers.
        if (ybjlTime != homePage.getYbjl_time()) ybjlTime = homePage.getYbjl_time();
        if (ybjlcxTime != homePage.getYbjlcx_time()) ybjlcxTime = homePage.getYbjlcx_time();

        if (homePage.getIs_view() == 1) mViewModel.getCountdownText().setValue(TimeUtils.formatTime(ybjlTime));

        // startCountdown returns early while a timer is running, so repeated updates do not stack
        // timers.
        startCountdown();

        // A negative zqj_time or zqj_num tears the helper down; otherwise initRedHelper creates it
        // or restarts it.
        if (homePage.getZqj_time() < 0 || homePage.getZqj_num() < 0) {
            if (circleRedHelper != null) circleRedHelper.onDestroy();
        } else {
            initRedHelper();
        }

        getMDatabind().gpSignIn.setVisibility(homePage.isSign_icon_switch() ? View.VISIBLE : View.GONE);
        getMDatabind().stvBadgeSignIn.setText(homePage.getSign_total_money() + "元");

        EventBus.getDefault().post(new NoticeBean(goldNum, ybNum, homePage.getGold_dan_wei(), homePage.getYbgold_dan_wei()));

        boolean isOpenRta = AdSwitchConfig.INSTANCE.isZfb_rta_switch();

        // When rta_is_tx is on, no request is sent and the flow continues at once, which also
        // clears isRtaChecking again.
        if (!isRtaRequested && isOpenRta) {
            isRtaChecking = true;
            isRtaRequested = true;
            if (!AdSwitchConfig.INSTANCE.isRta_is_tx()) {
                mViewModel.requestRtaTarget();
            } else {
                dispatchShowFlow(8);
            }
        } else if (!isInitialRedSent && !isRtaChecking) {
            dispatchShowFlow(9);
        }
    }

    /**
     * The address argument is only logged to tell callers apart. The first call ever only posts
     * NewerRedEvent (MainActivity shows the new-user red packet) and returns; later calls open the sign-in popup once (when the switch is on),
     * and only after that release a red dialog queued as pending.
     */
    private void dispatchShowFlow(int address) {
        LogUtils.d("调用位置",address+"");
        // Every dispatch ends the RTA wait, whichever path reached it.
        isRtaChecking = false;
        if (!isInitialRedSent) {
            isInitialRedSent = true;
            EventBus.getDefault().post(new NewerRedEvent(true));
            return;
        }

        if (homePage.isSign_pop_switch() && !isSignPopShown) {
            isSignPopShown = true;
            // Blocking reds here makes a circle red that arrives during sign-in queue as pending
            // instead of covering the sign-in dialog.
            isRedAllowed = false;
            mViewModel.requestSignInData();
            return;
        }

        // Only one flag is kept, so several queued reds produce a single dialog built from the
        // latest circleRed.
        if (isRedPending) {
            isRedPending = false;
            showRedDialog();
        }
    }

    /**
     * Page "1" is sent after the visible countdown ends; every other caller sends "0".
     */
    private void refreshCircleState(String requestPage) {
        if (isInvalid()) return;
        if (mViewModel != null) mViewModel.requestCircleYuanBao(requestPage);
    }

    private void onYbRewardClick(int result) {
        setDrawFragmentVisible(true);

        // Only result 1 does anything beyond restoring the video page's visibility.
        if (result == 1) {
            showRewardTips(1);
            loadRewardAd(RewardEventType.YB);
        }
    }

    /**
     * Posted 1600 ms after the new-user red animation starts, so the flow continues once the coins
     * have landed.
     */
    private void showSignPopupDelayed() {
        if (isInvalid()) return;
        dispatchShowFlow(14);
    }

    /**
     * The click is debounced by ClickUtils. It requests sign-in data just like the popup path but
     * leaves isSignPopShown unchanged.
     */
    private void onSignClick(View view) {
        if (!ClickUtils.isValidClick()) return;
        isRedAllowed = false;
        mViewModel.requestSignInData();
    }

    private void loadFullScreenAd(int placementId) {
        if (isInvalid()) return;

        // Placement 6000 is later matched in onFullRewardEvent, which clears isAdShowing.
        adPlacement = placementId;
        isAdShowing = true;

        InterstitialAdLoader.getInstance(mActivity).loadAd(mActivity, placementId);
    }

    private void onSignInData(NewerSevenSignInBean data) {
        if (isInvalid()) return;

        // With no data, no dialog will call back, so the red gate is reopened here.
        if (data != null) {
            showSignInDialog(data);
        } else {
            isRedAllowed = true;
        }
    }

    private void initClickListeners() {
        getMDatabind().ivSignIn.setOnClickListener(this::onSignClick);
    }

    private void showBarrage() {
        if (isInvalid() || homePage == null || homePage.getTan() == null || homePage.getTan().isEmpty())
            return;
        try {
            List<HomePageBean.TanBean> tanList = homePage.getTan();
            // With three entries, successive calls show 0, 1, 2, 0, and so on.
            if (tanIndex >= tanList.size()) tanIndex = 0;
            HomePageBean.TanBean tan = tanList.get(tanIndex);
            if (tan != null) {
                addBarrage(tan.getName(), tan.getPic());
                tanIndex++;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void showRedDialog() {
        // redId is taken before the validity check, so a later requestRedReward uses this circle
        // red.
        redId = circleRed.getRed_id();
        if (isInvalid() || mViewModel == null) return;

        // The dialog and its listener are created once; after that, only its visibility decides
        // whether it is shown again.
        if (dpRewardDialog == null) {
            dpRewardDialog = DpRewardDialogFragment.newInstance();
            dpRewardDialog.setRewardListener(result -> {
                onRewardDialogClick(result);
            });
        }
        if (!dpRewardDialog.isShowing()) {
            setDrawFragmentVisible(false);
            AdCacheManager.getInstance().preload();
            Analytics.getInstance().onEvent(AppContext.instance,"zqhongbao_show");
            dpRewardDialog.showWithReward(getChildFragmentManager(), "首页短视频界面", circleRed);
        }
    }

    private void onRtaResult(RtaIsTargetBean rtaIsTargetBean) {
        if (isInvalid()) return;

        if (rtaIsTargetBean != null) {
            // The withdraw dialog opens when the server marks the user as a target or the local
            // is_rta_target switch is on. Otherwise, or when the result is null, the flow
            // continues directly.
            if (!Boolean.TRUE.equals(rtaIsTargetBean.is_rta_target()) && !AdSwitchConfig.INSTANCE.isIs_rta_target()) {
                dispatchShowFlow(6);
            } else {
                TargetWithdrawDialog.show(mActivity,
                        this::onTargetWithdraw,
                        this::onTargetCancel);
            }
        } else {
            dispatchShowFlow(7);
        }
    }

    /**
     * Status 1 hides the sign-in icon group, and status 3 reopens the red gate and continues the
     * flow; other values leave reds blocked. It returns null to fit the Kotlin Unit callback.
     */
    private Unit onSignInResult(Integer visible) {
        if (visible == 1) {
            getMDatabind().gpSignIn.setVisibility(View.GONE);
        } else if (visible == 3) {
            isRedAllowed = true;
            dispatchShowFlow(13);
        }
        return null;
    }

    private void initRedHelper() {
        if (homePage == null) return;
        if (circleRedHelper == null) {
            circleRedHelper = new DpRewardView(mActivity, this);
        }
        // Status -1 is where the helper is given home data. It starts with status 1 only when no
        // ad is loading and the page has not been left.
        if (circleRedHelper.getDpStatus() == -1) {
            circleRedHelper.initData(homePage);
            boolean canShow = !isAdLoading && !isSignInPending;
            if (canShow) {
                circleRedHelper.setDpStatus(1);
            }
        } else if (!isSignInPending) {
            // An existing helper is restarted only from status 3 or 4 and only while the page is
            // not pending.
            if (circleRedHelper.getDpStatus() == 3 || circleRedHelper.getDpStatus() == 4) {
                circleRedHelper.setDpStatus(1);
            }
        }
    }

    /**
     * isTimerRunning is cleared, and timer is set to null so the next startCountdown can schedule
     * a fresh timer.
     */
    private void cancelTimer() {
        isTimerRunning = false;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private Unit onCircleRedDone(Boolean aBoolean) {
        dispatchShowFlow(4);
        return null;
    }

    private void startCountdown() {
        if (isTimerRunning) {
            return;
        }
        cancelTimer();
        isTimerRunning = true;
        timer = new Timer();
        // TimerTask runs on the Timer's background thread, so each tick posts its UI work to the
        // main thread. The first tick runs immediately and the rest follow every 1000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 切换到主线程更新UI
                AppExecutor.runOnMain(new UiTask() {
                    @Override
                    public void run() {
                        // 检查Fragment是否还存在
                        if (isInvalid() || homePage == null) {
                            // The timer stops itself once the fragment is invalid or has no data;
                            // because cancelTimer clears isTimerRunning, a later updateHomeData
                            // starts it again.
                            cancelTimer();
                            return;
                        }

                        // 弹幕展示逻辑
                        if (isResumed) {
                            // Ticks are counted only while resumed, so barrage items appear on
                            // resumed ticks 0, 15, 30, roughly every 15 seconds of visible time.
                            if (barrageTick % 15 == 0) {
                                showBarrage();
                            }
                            barrageTick++;
                        }

                        // 倒计时逻辑
                        if (ybjlTime > 0 && homePage.getIs_view() == 1) {
                            ybjlTime--;
                            mViewModel.getCountdownText().setValue(TimeUtils.formatTime(ybjlTime));
                            if (ybjlTime <= 0) {
                                mViewModel.getCountdownText().setValue("00:00");
                                mViewModel.getCountdownVisible().setValue(false);
                                AppExecutor.runDelayed(new UiTask() {
                                    @Override
                                    public void run() {
                                        refreshCircleState("1");
                                    }
                                }, 500);
                            }
                        }
                        else if (ybjlcxTime > 0 && homePage.getIs_view() != 1) {
                            ybjlcxTime--;
                            if (ybjlcxTime <= 0) {
                                AppExecutor.runDelayed(new UiTask() {
                                    @Override
                                    public void run() {
                                        refreshCircleState("0");
                                    }
                                }, 1000);
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    private void initDrawFragment() {
        if (drawVideoFragmentHolder == null){
            drawVideoFragmentHolder = new DrawVideoController();
        }
        drawVideoFragmentHolder.bindFragment(this);
        drawVideoFragmentHolder.attachTo(getChildFragmentManager(),R.id.drawVideoLay);
    }

    /**
     * The builder carries type 16000, the only type onDpRewardEvent accepts, so the reward is
     * granted there. A failure continues the popup flow only for FULL_SCREEN.
     */
    private void loadRewardAd(int type) {
        if (isInvalid()) return;

        adPlacement = type;
        isAdShowing = true;

        BestInterFullRewardAdPresenter reward = BestInterFullRewardAdPresenter.Companion.getInstance(mActivity);

        AdRequestBuilder builder = new AdRequestBuilder(mActivity, 16000);
        builder.setParams(type,"","");
        builder.setReportCallback(new ReportCallback(){
            @Override
            public void onProgress(float progress, String message) {
            }
            @Override
            public void onFailure(String message) {
                if (type==RewardEventType.FULL_SCREEN) {
                    dispatchShowFlow(10);
                }
            }
        });
        reward.showAd(mActivity, builder.build(), new AdRewardCallback(builder) {
            @Override
            public void onAdShown(int placementId) {
                // When the ad shows, the report callback receives onFailure, so for FULL_SCREEN
                // the popup flow continues at address 10 as soon as the ad appears.
                if (builder.getReportCallback() != null) {
                    builder.getReportCallback().onFailure("RewardVideoErrorFull");
                }
            }
        });
    }

    /**
     * redType 0 is a gold red, 1 a yuanbao red, 2 both, and 3 the new-user red, which animates
     * like 0 and also queues the sign-in step.
     */
    private void playRedAnimation(final int redType) {
        drawType = redType;
        int delay = 0;
        getMDatabind().addAnimLay.setVisibility(View.VISIBLE);
        getMDatabind().addAnimContentLay.setVisibility(View.VISIBLE);
        if (redType == 0 || redType == 3) {
            getMDatabind().animRedLay.setVisibility(View.VISIBLE);
            getMDatabind().animYbLay.setVisibility(View.GONE);
            if (redType == 3) {
                getMDatabind().animRedLay.postDelayed(this::showSignPopupDelayed, 1600);
            }
        } else if (redType == 1) {
            getMDatabind().animRedLay.setVisibility(View.GONE);
            getMDatabind().animYbLay.setVisibility(View.VISIBLE);
        } else {
            getMDatabind().animRedLay.setVisibility(View.VISIBLE);
            getMDatabind().animYbLay.setVisibility(View.VISIBLE);
        }
        // Eight fly-ins are posted 200 ms apart, at 0, 200, … 1400 ms, which leaves delay at 1600
        // ms.
        for (int i = 0; i < 8; i++) {
            if (redType == 0 || redType == 3) {
                getMDatabind().addAnimLay.postDelayed(this::animateTopGold, delay);
            } else if (redType == 1) {
                getMDatabind().addAnimLay.postDelayed(this::animateBottomGold, delay);
            } else {
                getMDatabind().addAnimLay.postDelayed(this::animateAllGold, delay);
            }
            delay += 200;
        }

        AppExecutor.runDelayed(new UiTask() {
            @Override
            public void run() {
                if (isInvalid()) {
                    return;
                }
                getMDatabind().addAnimContentLay.setVisibility(View.GONE);
            }
        }, delay);

        // 900 ms after the animation starts, the cached ad is shown for every drawType.
        AppExecutor.runDelayed(new UiTask() {
            @Override
            public void run() {
                if ((drawType == 0 || drawType == 3)) {
                    AdCacheManager.getInstance().showCached();
                } else if (drawType == 1) {
                    AdCacheManager.getInstance().showCached();
                } else if (drawType == 2) {
                    AdCacheManager.getInstance().showCached();
                }
            }
        }, 900);

        // A local copy is taken so the anonymous task can capture an effectively final value; at
        // 2600 ms it refreshes the circle state and pulses the totals.
        final int finalDelay = delay;
        AppExecutor.runDelayed(new UiTask() {
            @Override
            public void run() {
                if (isInvalid()) {
                    return;
                }
                getMDatabind().addAnimContentLay.setVisibility(View.GONE);
                refreshCircleState("0");
                if (redType == 3) {
                    showTxGuide(true);
                }
                if (redType == 0 || redType == 3) {
                    scaleView(getMDatabind().redPacketTxLay);
                } else if (redType == 1) {
                    scaleView(getMDatabind().ybTxLay);
                } else {
                    scaleView(getMDatabind().redPacketTxLay);
                    scaleView(getMDatabind().ybTxLay);
                }
            }
        }, finalDelay + 1000);
    }

    private Unit onTargetCancel() {
        dispatchShowFlow(5);
        return null;
    }

    /**
     * Returns early when ybjlTime is negative. The dialog is given the yuanbao amount and the
     * seconds that remain.
     */
    private void showYbRewardDialog() {
        if (homePage == null || isInvalid() || ybjlTime < 0) return;
        if (ybRewardDialog == null) {
            ybRewardDialog = YbRewardDialogFragment.newInstance();
            ybRewardDialog.setRewardListener(result -> onYbRewardClick(result));
        }
        if (!ybRewardDialog.isShowing()) {
            setDrawFragmentVisible(false);
            AdCacheManager.getInstance().preload();
            ybRewardDialog.showWithAmount(getChildFragmentManager(), "首页短视频界面", homePage.getYbjl_num(), ybjlTime);
        }
    }

    private void showTxGuide(boolean show) {
        // Once the guide has been dismissed, the stored flag stays true and the guide never plays
        // again.
        if (SpUtils.getBoolean("KEY_SHOW_TX_GUIDE", false)) return;
        if (show) {
            getMDatabind().txClickLav.playAnimation();
            getMDatabind().txClickLav.setVisibility(View.VISIBLE);
        } else {
            SpUtils.putBoolean("KEY_SHOW_TX_GUIDE", true);
            getMDatabind().txClickLav.cancelAnimation();
            getMDatabind().txClickLav.setVisibility(View.GONE);
        }
    }

    /**
     * Type 0 shows the HTML tip string and type 1 fixed text; any other type shows the layout's
     * default text.
     */
    private void showRewardTips(int type) {
        View view = View.inflate(mActivity, R.layout.dialog_reward_tips, null);
        TextView tvTipsText = view.findViewById(R.id.tipsTextTv);
        if (type == 0) {
            tvTipsText.setText(Html.fromHtml(getString(R.string.home_reward_tips_des),Html.FROM_HTML_MODE_COMPACT));
        } else if (type == 1) {
            tvTipsText.setText("看视频得元宝\n立即提现");
        }
        ToastUtils.showCustomView(mActivity, view);
    }

    private Unit onTargetWithdraw(String wxOrZfb) {
        // The success dialog's callback, onCircleRedDone, continues the popup flow at address 4.
        WithdrawSuccessDialog.show(mActivity, wxOrZfb, 4, 0, this::onCircleRedDone);
        return null;
    }

    public void setDpTabOn() {
        AppKTKt.getSharedViewModel().getDpTabTitle().setValue(CommonHelper.getDefaultTitle());
        AppKTKt.getSharedViewModel().getDpTabIndex().setValue(1);
    }

    public void setDpTabOff() {
        AppKTKt.getSharedViewModel().getDpTabTitle().setValue(CommonHelper.getDefaultTitle());
        AppKTKt.getSharedViewModel().getDpTabIndex().setValue(0);
    }

    /**
     * The permission launcher is registered here, while the fragment is being created. Click
     * listeners and the video page come after the data binding has been set.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        getMDatabind().setFragment(this);
        getMDatabind().setViewModel(mViewModel);

        signInHelper = SignInHelper.Companion.getInstance();
        signInHelper.initPermissionLauncher(this);
        initClickListeners();
        initDrawFragment();
    }


    @Override
    public void createObserver() {
        if (mViewModel == null || isInvalid()) return;

        // 注意：Fragment 的创建通常用 viewLifecycleOwner 以匹配视图生命周期
        mViewModel.getFailedLive().observe(getViewLifecycleOwner(), failedType -> {

            if (TextUtils.equals("requestHomeXiaoERed", failedType.getCallType())) {
            } else if (TextUtils.equals("requestHomeCircleRed", failedType.getCallType())) {
            } else if (TextUtils.equals("requestCircleYuanBao", failedType.getCallType())) {
            } else if (TextUtils.equals("requestPageData", failedType.getCallType())) {
            }
        });

        // 首页主数据
        mViewModel.getHomePageLive().observe(getViewLifecycleOwner(), data -> {
            homePage = data;
            updateHomeData();
        });

        // 转圈红包结果
        mViewModel.getCircleRedLive().observe(getViewLifecycleOwner(), bean -> {
            if (isInvalid() || bean == null || mViewModel == null) return;

            circleRed = bean;

            // A swipe-triggered result shows the dialog unless RTA, an ad load or sign-in blocks
            // it, in which case it is queued. Any other result is a DP ad reward that animates
            // both gains.
            if (isSwipeRed) {
                if (isRtaChecking || isAdLoading || !isRedAllowed) {
                    isRedPending = true;
                } else {
                    showRedDialog();
                }
            } else {
                if (circleRedHelper != null) circleRedHelper.setDpStatus(-1);
                redId = "";
                mViewModel.getGoldGainText().setValue("+" + bean.getGold());
                mViewModel.getYbGainText().setValue("+" + bean.getYb());
                playRedAnimation(2);
            }
        });

        // 观看获取金币
        mViewModel.getGoldRedLive().observe(getViewLifecycleOwner(), data -> {
            if (isInvalid() || data == null || mViewModel == null) return;

            // A result from requestRedReward plays the gold animation. A result from onDrawStart
            // shows the amount on the helper with status 4 and refreshes the circle state after
            // 300 ms.
            if (!isYbReward) {
                if (circleRedHelper != null) circleRedHelper.setDpStatus(-1);
                mViewModel.getGoldGainText().setValue("+" + data.getGold());
                playRedAnimation(0);
            } else {
                if (circleRedHelper != null) {
                    circleRedHelper.setDpStatus(4);
                    circleRedHelper.setRewardText(data.getGold());
                }

                // 稍作延迟后刷新一次转圈状态
                AppExecutor.runDelayed(new UiTask() {
                    @Override
                    public void run() {
                        if (isInvalid()) return;
                        refreshCircleState("0");
                    }
                }, 300);
            }
        });

        // 观看获取元宝
        mViewModel.getYbRedLive().observe(getViewLifecycleOwner(), data -> {
            if (isInvalid() || data == null || mViewModel == null) return;

            mViewModel.getYbGainText().setValue("+" + data.getYb());
            playRedAnimation(1);
        });

        AppKT.Companion.getEventLive().observeInActivity(mActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                if (isInvalid() || mViewModel == null) return;

                // Status 0 plays a full-screen reward ad, 1 refreshes rewards, 2 marks an ad as
                // loading and hides the video page, 3 ends loading and continues the flow, and 4
                // continues the flow.
                if (status == 0) {
                    loadRewardAd(RewardEventType.FULL_SCREEN);

                } else if (status == 1) {
                    mViewModel.refreshReward();
                } else if (status == 2) {
                    isAdLoading = true;
                    setDrawFragmentVisible(false);
                } else if (status == 3) {
                    isAdLoading = false;
                    setDrawFragmentVisible(true);
                    dispatchShowFlow(1);

                } else if (status == 4) {
                    dispatchShowFlow(2);
                }
            }
        });

        // 新人红包
        mViewModel.getRedPacketLive().observe(getViewLifecycleOwner(), bean -> {
            // Even with no new-user red, the popup chain still moves on, at address 3.
            if (isInvalid() || mViewModel == null || bean == null) {
                dispatchShowFlow(3);
                return;
            }

            isAdLoading = false;
            setDrawFragmentVisible(true);
            // Records locally that the new-user red has been received before its animation plays.
            SpUtils.putBoolean("KEY_NEW_USER_RED", true);
            mViewModel.getGoldGainText().setValue("+" + bean.getHongbao_gold());
            playRedAnimation(3);
        });

        // 提现引导
        AppKT.Companion.getTxGuideLive().observeInActivity(mActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                if (isInvalid()) return;
                if (status == 1) {
                    showTxGuide(false);
                }
            }
        });

        // 签到
        mViewModel.getSignInLive().observe(this, this::onSignInData);

        // RTA 结果
        mViewModel.getRtaLive().observe(this, this::onRtaResult);
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_draw_video;
    }

    @Override
    public void initData() {
    }

    /**
     * Clears the pending flag and restarts the helper; onPageLeave does the reverse with status 0.
     */
    @Override
    public void onPageRefresh(){
        if (circleRedHelper != null){
            isSignInPending = false;
            circleRedHelper.setDpStatus(1);
        }
    }

    @Override
    public void onPageLeave() {
        if (circleRedHelper != null) {
            isSignInPending = true;
            circleRedHelper.setDpStatus(0);
        }
    }

    @Override
    public void onSspTick() {
        if (isInvalid()) return;
        if (AdSwitchConfig.INSTANCE.isSsp_cp_switch()) {
            // Example: with rate 3, counts 0, 3 and 6 load interstitial 1005, so the first tick
            // and every third tick after it.
            if (sspCpRate != 0 && sspCount % sspCpRate == 0) {
                loadInterAd(1005);
            }
            sspCount++;
        }
    }

    @Override
    public void onDrawStart(){
        // Setting isYbReward routes the gold result to the helper text instead of the red
        // animation.
        isYbReward = true;
        mViewModel.requestRedReward("0");
    }

    @Override
    public void onRefreshRequested() {
            mViewModel.requestPageData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden state is passed on to the embedded video fragment so it can react as well.
        if (drawVideoFragmentHolder != null && drawVideoFragmentHolder.getDrawFragment() != null){
            drawVideoFragmentHolder.getDrawFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPageSwiped() {
       // Fires only while resumed. isSwipeRed makes the resulting circle red open the dialog
       // instead of animating directly.
       if (isResumed){
           isSwipeRed = true;
           mViewModel.requestAdReward("0.9","0");
       }
    }

    // ==================== 生命周期与其他事件 ====================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The popup flag is reset and the EventBus subscription is made before super.onCreate
        // runs.
        isSignPopShown = false;
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDPInitEvent(DpInitEvent event) {
        if (event == null || !event.isSuccess()) return;
        initDrawFragment();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so no tick runs during teardown; EventBus is unregistered
        // and the ad cache released at the end.
        cancelTimer();
        if (circleRedHelper != null) {
            circleRedHelper.onDestroy();
        }
        super.onDestroy();
        if (drawVideoFragmentHolder!=null && drawVideoFragmentHolder.getDrawFragment() != null){
            drawVideoFragmentHolder.getDrawFragment().onDestroy();
        }
        EventBus.getDefault().unregister(this);
        AdCacheManager.getInstance().release();
    }

    @Override
    public void onPause() {
        isResumed = false;
        if (circleRedHelper != null) circleRedHelper.hideView();
        super.onPause();
        setDrawFragmentVisible(false);
        // The barrage controller is paused along with the page, and onResume resumes it.
        if (getMDatabind().dmView.getController() != null) getMDatabind().dmView.getController().onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for request code 39321 are forwarded to the withdraw reminder helper.
        if (requestCode == 39321) {
            WithdrawReminder.ReminderHelper.onRequestPermissionsResult(mActivity,this, grantResults);
        }
    }

    @Override
    public void onResume() {
        // isResumed is set before setDrawFragmentVisible(true) so that the call is not dropped.
        isResumed = true;
        if (!isAdShowing) {
            refreshCircleState("0");
        }
        if (circleRedHelper != null) {
            circleRedHelper.setActivity(mActivity);
        }
        super.onResume();
        setDrawFragmentVisible(true);
        if (getMDatabind().dmView.getController() != null) getMDatabind().dmView.getController().onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDpRewardEvent(DpRewardEvent event) {
        // Only type 16000 events, the ones built in loadRewardAd, are handled. For those,
        // isAdShowing is cleared whatever the reward type.
        if (isInvalid() || mViewModel == null || event == null || event.getType() != 16000)
            return;

        if (event.getRewardType() == RewardEventType.DP) {
            // Clearing isSwipeRed makes the ad reward result animate instead of opening the red
            // dialog again.
            isSwipeRed = false;
            mViewModel.requestAdReward(event.getCallValue(), redId);
        } else if (event.getRewardType() == RewardEventType.YB) {
            mViewModel.requestYbReward(event.getCallValue());
        } else if (event.getRewardType() == RewardEventType.FULL_SCREEN) {
            mViewModel.refreshReward();
        }
        isAdShowing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFullRewardEvent(FullRewardEvent event) {
        // Placement 6000 comes from loadFullScreenAd. Type 2 grants the ad reward, and any other
        // type grants the plain red reward.
        if (event == null || event.getPlacement() != 6000) return;
        if (event.getType() == 2) {
            isSwipeRed = false;
            mViewModel.requestAdReward(event.getCallValue(), redId);
        } else {
            requestRedReward();
        }
        isAdShowing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onYDVerifyEvent(YdVerifyEvent event) {
        // For the current placement, a closed verify screen makes the video page visible again and
        // an open one hides it.
        if (event == null || event.placement != adPlacement) return;
        setDrawFragmentVisible(!event.isClosed);
    }

    public void onYbRewardTap() {
        showYbRewardDialog();
    }
}
