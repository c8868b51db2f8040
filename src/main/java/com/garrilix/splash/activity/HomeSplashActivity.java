/*
 * Runs the splash screen: a handler-driven fake progress bar, loading of the ad-switch config, a
 * splash ad, and then routing to the agreement, tool, login or main screen. initView sends the
 * first 1002 tick, which updateProgress keeps rescheduling until the bar reaches 100. If the guide
 * flag is set it goes straight to the agreement screen; otherwise it creates the splash ad
 * presenter and loads the config. The config callbacks onFinish and onError start the ad while
 * adStarted is false. Ad dismissal or the bar reaching 100 calls jumpToNext, and accountExit
 * blocks that navigation.
 */
package com.garrilix.splash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.AdPresenter;
import com.garrilix.ad.msdk.presenter.SplashAdPresenter;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.app.AppManager;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.mvvm.base.BaseNoDbActivity;
import com.garrilix.splash.R;
import com.garrilix.splash.viewmodel.HomeSplashViewModel;
import com.brivalio.v.show.ui.activity.LoginActivity;

import unnamed.AgreementCallback;
import unnamed.AdLifecycle;
import unnamed.AdSwitchConfig;
import unnamed.Analytics;
import unnamed.AppExecutor;
import unnamed.ConfigCache;
import unnamed.DebugFlags;
import unnamed.JumpCallback;
import unnamed.RouterNavigator;
import unnamed.RtaListener;
import unnamed.RtaTargetChecker;
import unnamed.SplashHandler;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UiTask;

/**
 * Registers the activity with ARouter under this path so it can be opened by route.
 */
@Route(path = "/library_mvvm/HomeSplashActivity")
public class HomeSplashActivity extends BaseNoDbActivity<HomeSplashViewModel> implements SplashHandler.Listener, AgreementCallback, RtaListener, JumpCallback {
    private TextView skipText;
    private RelativeLayout progressLayout;
    private StripeProgressBar progressBar;
    private TextView desText;
    /**
     * Set only inside showSplashAd when a presenter exists; onError and onFinish check it so the
     * ad is not started twice.
     */
    private boolean adStarted;
    /**
     * Counts every onError call, whatever the message. A generic error reloads the config only
     * while the count is below 3. So with no other errors, the first two reload and the third,
     * with count 3, does not.
     */
    private int retryCount;
    private FrameLayout adContainer;
    private String TAG = "JLHomeSplashPresenter";
    /**
     * Its 1002 messages drive the progress loop; onDestroy nulls it, and updateProgress and
     * finishProgress skip it when it is null.
     */
    private SplashHandler handler = new SplashHandler(this);
    /**
     * Set by the "exit" error and cleared by onFinish; while true, jumpToNext returns without
     * opening any screen.
     */
    private boolean accountExit;
    private boolean showGuide;
    private int progress;
    /**
     * Last tick delay in ms, reused when progress is 99 because no branch of the delay table
     * matches it.
     */
    private int intervalTime = 100;
    private AdLifecycle adPresenter;
    private AdSwitchConfig configLoader;
    private RtaTargetChecker rtaChecker;

    /**
     * KEY_TO_MAIN_ACTIVITY (default 1) picks which config switch gates the ad: store switch for 1,
     * xxl switch for 0. If that switch is off, it navigates at once without an ad. Any other
     * stored value skips both checks and goes on to start the ad.
     */
    private void showSplashAd() {
        int toMainActivity = SpUtils.getInt("KEY_TO_MAIN_ACTIVITY", 1);
        if (toMainActivity == 1 && !AdSwitchConfig.appConfig.isStoreKpSwitch()) {
            jumpToNext();
            return;
        }
        if (toMainActivity == 0 && !AdSwitchConfig.appConfig.isXxlKpSwitch()) {
            jumpToNext();
            return;
        }

        if (toMainActivity == 0 && AppContext.instance.isAccountExited()) {
            finish();
            return;
        }

        // adPresenter exists only on the non-guide path of initView; without it adStarted stays
        // false, so each later config callback calls this again.
        if (adPresenter != null) {
            adStarted = true;
            adPresenter.start();
            AppContext.instance.setAdShowing(true);
            Analytics.getInstance().onEvent(AppContext.instance.getApplicationContext(), "count_splash_load");
        }
    }

    private void jumpToNext() {
        if (isActivityGone() || accountExit) {
            return;
        }
        // The guide path opens the agreement screen immediately with an empty bundle, without the
        // delay.
        if (showGuide) {
            Intent intent = new Intent(this, AgreementActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        } else {
            // Routing waits 3000 ms, or 100 ms with the debug flag; the task re-checks
            // isActivityGone because the activity can finish during the wait.
            AppExecutor.postDelayed(new UiTask() {
                @Override
                public void run() {
                    if (isActivityGone()) return;
                    int toMainActivity = SpUtils.getInt("KEY_TO_MAIN_ACTIVITY", 1);
                    if (toMainActivity == 1) {
                        int showHomePage = AdSwitchConfig.appConfig.getShort_video_is_view();
                        if (showHomePage == 1) { // 按照后台配置的样式去替换
                            RouterNavigator.INSTANCE.navigate("/library_mvvm/ToolMainActivity");
                        } else {
                            RouterNavigator.INSTANCE.navigate("/library_mvvm/ToolMainActivity2");
                        }

                        finish();
                        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                    } else {
                        // Stored value 0 with the RTA switch on waits for an RTA check; otherwise
                        // it goes to goToMain.
                        if (AdSwitchConfig.appConfig.isZfb_rta_switch()) {
                            checkRtaAndGo();
                        } else {
                            goToMain();
                        }
                    }
                }
            }, DebugFlags.DEBUG ? 100L : 3000L);
        }
    }

    /**
     * Advances the passed value by 5 if even or 4 if odd while the stored progress is at most 80,
     * then by 1 per tick. For example 0→5→9→13…77→81, then 82, 83 … 100. After the first step the
     * value stays odd, so +4 applies up to 81.
     */
    private void updateProgress(int progress) {
        if (isActivityGone() || desText == null || progressBar == null || progressLayout == null) {
            return;
        }
        if (this.progress <= 80) {
            if (progress % 2 == 0) {
                progress += 5;
            } else {
                progress += 4;
            }
        } else {
            progress += 1;
        }
        this.progress = progress;
        // At 100 the bar is hidden, pending ticks are removed, and navigation starts.
        if (progress >= 100) {
            finishProgress();
            jumpToNext();
        } else {
            progressLayout.setVisibility(View.VISIBLE);
            desText.setText("正在为你加载视频...");
            progressBar.setProgress(progress);
            // at 99 the previous interval is kept
            int interval = intervalTime;
            // Example of the table: 5 waits 50 ms, 50 waits 100, 88 waits 1000, 90 waits 3000, 97
            // waits 10000. So the last steps run slowly.
            if (this.progress < 10) {
                interval = 50;
            } else if (this.progress < 30) {
                interval = 100;
            } else if (this.progress < 60) {
                interval = 100;
            } else if (this.progress < 85) {
                interval = 100;
            } else if (this.progress < 87) {
                interval = 100;
            } else if (this.progress < 89) {
                interval = 1000;
            } else if (this.progress < 94) {
                interval = 3000;
            } else if (this.progress < 97) {
                interval = 3000;
            } else if (this.progress < 99) {
                interval = 10000;
            }
            intervalTime = interval;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1002, interval);
            }
        }
    }

    /**
     * True only when user data exists and both sign-in display flags are on.
     */
    private boolean isSignInShown() {
        return AdSwitchConfig.appConfig.getUserData() != null && AdSwitchConfig.appConfig.isIs_show_zfb_sign_in() && AdSwitchConfig.appConfig.isIs_show_wechat_sign_in();
    }

    private void loadConfig() {
        configLoader = new AdSwitchConfig(this);
        configLoader.load();
    }

    /**
     * Opens LoginActivity only when sign-in is shown, KEY_IS_JUMP_LOGIN_PAGE is false, the user is
     * new (isNew == 1) and has non-empty new-money text. Every other case routes to MainActivity.
     */
    private void goToMain() {
        AppConfigBean.UserDataBean userData = AdSwitchConfig.appConfig.getUserData();
        if (isSignInShown()) {
            boolean isJumpLoginPage = SpUtils.getBoolean("KEY_IS_JUMP_LOGIN_PAGE", false);
            if (!isJumpLoginPage && userData != null && userData.getIsNew() == 1 && !TextUtils.isEmpty(userData.getNew_money_text())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                RouterNavigator.INSTANCE.navigate("/library_mvvm/MainActivity");
            }
        } else {
            RouterNavigator.INSTANCE.navigate("/library_mvvm/MainActivity");
        }

        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }


    /**
     * Removing all handler messages here ends the tick loop; onProgressFinish also reaches this.
     */
    private void finishProgress() {
        if (isActivityGone() || desText == null || progressBar == null || progressLayout == null) return;
        desText.setText("正在为你加载视频...");
        progressBar.setProgress(100);
        progressLayout.setVisibility(View.GONE);
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    private void preloadAd() {
        // Ads are preloaded only once the user has agreed.
        if (AppContext.instance.isAgreed()) {
            AdPresenter.preload(this);
        }

    }

    /**
     * When rta_is_tx is false and the checker exists, it fetches and returns; onRtaResult then
     * calls goToMain. The checker is created in onResume, and if it is still null this falls
     * through to goToMain at once.
     */
    private void checkRtaAndGo() {
        if (!AdSwitchConfig.appConfig.isRta_is_tx()) {
            if (rtaChecker != null) {
                rtaChecker.fetchRtaStatus();
                return;
            }
        }
        goToMain();
    }

    @Override
    public void handleMsg(Message msg) {
        Log.e(TAG, "msg = " + msg.what + " INTERVAL_TIME = " + intervalTime);
        if (msg.what == 1002) {
            // Passes the stored progress; updateProgress advances it and schedules the next tick.
            updateProgress(progress);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initStatusBar();
        adContainer = findViewById(R.id.ad_splash_content);
        desText = findViewById(R.id.desTv);
        skipText = findViewById(R.id.skip_tv);
        progressBar = findViewById(R.id.progress);
        progressLayout = findViewById(R.id.progressLay);

        progressBar.setMax(100);

        // The first tick fires immediately, so the bar runs on the guide path too.
        handler.sendEmptyMessage(1002);

        // Defaults to true, so without a stored value the config and ad are skipped and the
        // agreement screen opens.
        showGuide = SpUtils.getBoolean("KEY_SHOW_GUIDE", true);
        retryCount = 0;
        if (showGuide) {
            jumpToNext();
        } else {

            Analytics.getInstance().onEvent(AppContext.instance.getApplicationContext(), "count_splash");
            // Passing this as a listener routes ad callbacks such as onAdDismiss back to this
            // activity.
            adPresenter = new SplashAdPresenter(this, adContainer, this, skipText);
            loadConfig();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.home_splash_activity;
    }


    @Override
    public void onAdDismiss() {
        jumpToNext();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing and nulling the handler stops delayed ticks after destruction; the global
        // ad-showing flag is reset as well.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        AppContext.instance.setAdShowing(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back and Home presses so they do not reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adPresenter != null) {
            adPresenter.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The RTA checker is created lazily on the first resume, with this activity as its
        // listener.
        if (rtaChecker == null) {
            rtaChecker = new RtaTargetChecker(this);
        }
        if (adPresenter != null) {
            adPresenter.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adPresenter != null) {
            adPresenter.stop();
        }
    }

    @Override
    public void onProgressFinish() {
        finishProgress();
    }

    @Override
    public void onError(String msg) {
        if (isActivityGone()) return;
        retryCount++;
        // "exit" sets accountExit first, so the splash ad's path opens no screen.
        if ("exit".equals(msg)) accountExit = true;
        // The ad start is still attempted on error; for "exit" the ad's later navigation is
        // blocked by accountExit.
        if (!adStarted) {
            showSplashAd();
            preloadAd();
        }

        // The "exit" and "YDFailExit" messages close the whole app after 2 seconds.
        if ("exit".equals(msg)) {
            ToastUtils.showToast("您已成功注销账号，感谢您的使用！");
            AppExecutor.postDelayed(new UiTask() {
                @Override
                public void run() {
                    if (isActivityGone()) return;
                    AppManager.getInstance().exitApp();
                }
            }, 2000);
        } else if (TextUtils.equals("YDFailExit", msg)) {
            AppExecutor.postDelayed(new UiTask() {
                @Override
                public void run() {
                    if (isActivityGone()) return;
                    AppManager.getInstance().exitApp();
                }
            }, 2000);
        } else if ("reLoad".equals(msg)) {
            // Clearing the cache first makes the reload fetch fresh config instead of the stored
            // one.
            ConfigCache.getInstance().clear();
            loadConfig();
        } else if (retryCount < 3) {
            loadConfig();
        }
    }

    @Override
    public void onFinish(int code, String msg) {
        if (isActivityGone()) return;
        if (!adStarted) {
            showSplashAd();
            preloadAd();
        }
        // Cleared after the ad start attempt, so a later jumpToNext can navigate again.
        accountExit = false;
    }

    @Override
    public void onRtaResult(@Nullable RtaIsTargetBean bean) {
        if (isActivityGone()) return;
        goToMain();
    }

    protected void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(true)
                .statusBarColor("#ffffff")
                .navigationBarColor("#ffffff")
                .init();
    }

    @Override
    public void onJumpRequest(@NonNull String url) {
        if (isActivityGone()) return;
        goToMain();
    }

}
