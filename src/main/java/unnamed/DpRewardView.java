/*
 * Shows a draggable floating badge in the activity's window that fills a circular progress ring
 * over a countdown and counts completed circles toward a total. Host code loads totals through
 * initData and then drives everything through setDpStatus, which starts or pauses the ring timer,
 * adds a circle or resets the view. When the ring timer runs out it adds a circle itself. A full
 * count plays a looping end animation, may start a five-second auto-hide countdown, and lets a tap
 * report onPageSwiped to the callback. Dragging moves the window with the finger, and on release a
 * background thread slides it to the nearer screen edge.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.widget.CustomCircleProgressBar;
import com.brivalio.v.show.R;

public class DpRewardView implements View.OnClickListener {
    private View rootView;
    private View contentLay;
    private Activity activity;

    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private float lastY;
    private float lastX;
    /**
     * Last snapped window position; addToWindow reuses it when positive, so a view that is hidden
     * and then re-added after setActivity comes back where it was left.
     */
    private int savedX;
    private int savedY;

    // 红包进度相关
    private ImageView redPacketImg; //红包底
    private ImageView animationView;
    private ImageView endProgressImg;
    private CustomCircleProgressBar progressBar;
    private TextView progressNumText;
    private TextView tipsText;
    private TextView addGoldText;
    /**
     * Time left on the current ring, carried across pauses so startProgressTimer resumes from here
     * instead of from the full totalSeconds.
     */
    private long remainMillis;
    private boolean progressRunning;
    private CountDownTimer progressTimer;

    private DpRewardCallback statusCallback;

    private float downY;
    private float downX;

    /**
     * Shared between the UI thread and the snap thread: hideView and removeRootView clear it to
     * end the slide loop early.
     */
    private boolean moving;
    private Runnable moveRunnable;
    private int screenWidth;
    private int moveStep;
    private boolean autoHideRunning;
    private CountDownTimer countdownTimer;
    private LottieDrawable lottieAnimation;

    private ObjectAnimator addGoldAnimator;

    private OrientationEventListener orientationListener;
    private ObjectAnimator rotationAnimator;
    private int totalNum;
    private int totalSeconds;
    private int progressNum;
    /**
     * Starts at -1 in initView, so a first setDpStatus(-1) is dropped by the same-status check and
     * does not reset anything.
     */
    private int dpStatus;
    private int openSwitch;
    private String rewardMoney;
    /**
     * Which Lottie asset is loaded: 0 for the one-shot opening animation, 1 for the looping end
     * animation; the animator listener reads it when each event fires.
     */
    private int animStage;

    public DpRewardView(Activity activity, DpRewardCallback callback) {
        this.activity = activity;
        this.statusCallback = callback;
        initView();
    }

    /**
     * Called for status 1. With no time left and a full count it re-enters status 2 (dpStatus is
     * already 1 by then, so the guard passes); with time left it resumes the ring; with no time
     * left and a partial count nothing happens.
     */
    private void startCircleProgress() {
        LogUtils.d("DpRewardView", "---startCircleProgress---");
        if (remainMillis <= 0 && progressNum == totalNum) {
            setDpStatus(2);
        } else {
            if (remainMillis > 0) {
                startProgressTimer();
            }
        }
    }

    @TargetApi(19)
    private boolean isViewAttached() {
        if (rootView == null) {
            return false;
        }
        return rootView.isAttachedToWindow();
    }

    /**
     * Replaces the drawable's listener each time it runs (loadAnimation calls it on every load);
     * the body reads animStage at call time, so stage 0 behaviour only fires for the opening
     * animation.
     */
    private void setLottieListener() {
        if (lottieAnimation == null) {
            return;
        }
        lottieAnimation.removeAllAnimatorListeners();
        lottieAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isActivityInvalid()) {
                    return;
                }
                if (redPacketImg != null) {
                    redPacketImg.setVisibility(View.GONE);
                }
                if (animStage == 0) {
                    playAddGoldAnim();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isActivityInvalid()) {
                    return;
                }
                if (animStage == 0) {
                    if (animationView != null && lottieAnimation != null) {
                        lottieAnimation.pauseAnimation();
                        animationView.setVisibility(View.GONE);
                    }
                    if (redPacketImg != null) {
                        redPacketImg.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Empties the ring and refills remainMillis from totalSeconds but keeps progressNum, so status
     * 4 shows the current count while status -1 first sets it to 0.
     */
    private void resetView() {
        LogUtils.d("DpRewardView", "---resetView---");
        setProgressValue(0);
        remainMillis = totalSeconds * 1000;
        if (progressNumText != null) {
            progressNumText.setVisibility(View.VISIBLE);
            progressNumText.setText(progressNum + "/" + totalNum);
        }
        if (redPacketImg != null) {
            redPacketImg.setVisibility(View.VISIBLE);
        }
        if (lottieAnimation != null) {
            lottieAnimation.pauseAnimation();
        }
        if (animationView != null) {
            animationView.setVisibility(View.GONE);
        }
        if (endProgressImg != null) {
            endProgressImg.setVisibility(View.INVISIBLE);
        }
        if (tipsText != null) {
            tipsText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the view tree once and attaches it immediately; with a null activity everything stays
     * null and later calls fall through their null checks.
     */
    private void initView() {
        if (activity == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.view_dp_reward_circle, null);
        contentLay = rootView.findViewById(R.id.contentLay);
        redPacketImg = rootView.findViewById(R.id.red_packet_img);
        animationView = rootView.findViewById(R.id.animation_view);
        progressBar = rootView.findViewById(R.id.progressbar);
        progressNumText = rootView.findViewById(R.id.progressNumTv);
        tipsText = rootView.findViewById(R.id.tipsTextTv);
        endProgressImg = rootView.findViewById(R.id.endProgressIv);
        addGoldText = rootView.findViewById(R.id.addGoldAnimXTv);
        tipsText.setText(Html.fromHtml(activity.getString(R.string.home_reward_tips), Html.FROM_HTML_MODE_COMPACT));
        // Set directly, not via setDpStatus, so no reset runs here.
        dpStatus = -1;
        initAddGoldAnimator();
        addToWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addToWindow() {
        if (windowManager != null || rootView == null) {
            return;
        }
        screenWidth = DensityUtil.getScreenWidth(activity);
        layoutParams = new WindowManager.LayoutParams();
        if (activity instanceof Activity) {
            windowManager = activity.getWindowManager();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else {
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            }
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Default spot is a thirtieth of the width in from the left, half-way down; e.g. a
        // 1080-pixel-wide screen gives x = 36.
        layoutParams.x = savedX > 0 ? savedX : screenWidth / 30;
        layoutParams.y = savedY > 0 ? savedY : DensityUtil.getScreenHeight(activity) / 2;

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Measured up front because the touch handler centres the window on the finger using the
        // measured width and height.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        try {
            Log.e("DpRewardView", "initView addView mRootLay mContext = " + activity);
            windowManager.addView(rootView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "initView addView Exception  e = " + e.getMessage());
            // Cleared so a later setActivity call tries to attach again instead of being blocked
            // by the guard.
            windowManager = null;
        }
        contentLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getRawX();
                float y = event.getRawY();
                // Recomputed on every event, centring the badge under the finger and 25 pixels
                // higher; it only reaches the window on a move past the threshold or during a
                // snap.
                layoutParams.x = (int) event.getRawX() - rootView.getMeasuredWidth() / 2;
                layoutParams.y = (int) event.getRawY() - rootView.getMeasuredHeight() / 2 - 25;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        downX = x;
                        downY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        lastX = x;
                        lastY = y;
                        // A move counts as a drag only after 20 pixels on either axis from the
                        // touch-down point, so small finger jitter does not shift the window.
                        if (Math.abs(lastX - downX) > 20
                                || Math.abs(lastY - downY) > 20) {
                            if (rootView != null) {
                                if (!isViewAttached()) {
                                    windowManager.addView(rootView, layoutParams);
                                }
                                windowManager.updateViewLayout(rootView, layoutParams);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // 拖动过才贴边，轻点交给点击事件处理
                        if (!(Math.abs(lastX - downX) < 20
                                && Math.abs(lastY - downY) < 20)) {
                            snapToEdge((int) x);
                        }

                        break;
                }
                // Returning false leaves the event unconsumed, so a short tap still reaches
                // onClick.
                return false;
            }
        });
        contentLay.setOnClickListener(this);
    }

    private void pauseCircleProgress() {
        LogUtils.d("DpRewardView", "---pauseCircleProgress---");
        stopCircleProgress();
        stopAutoHideTimer();
    }

    private void playAddGoldAnim() {
        if (addGoldText != null && !TextUtils.isEmpty(rewardMoney) && addGoldAnimator != null) {
            addGoldText.setText("+" + rewardMoney);
            addGoldAnimator.start();
        }
    }

    /**
     * Runs only once the count is full and only when openSwitch is non-zero; if nothing stops it,
     * after 5000 ms it reports onPageSwiped as if the badge had been tapped.
     */
    private void startAutoHideTimer() {
        if (autoHideRunning || openSwitch == 0) {
            return;
        }
        stopAutoHideTimer();
        autoHideRunning = true;
        countdownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (isActivityInvalid()) {
                    return;
                }
                stopAutoHideTimer();
                if (statusCallback != null) {
                    statusCallback.onPageSwiped();
                }
            }
        };
        countdownTimer.start();
    }

    /**
     * Picks the side from the release x against half the screen width. E.g. width 1080, release at
     * x 300 with window x 250: step -80 gives 170, 90, 10, then -70 clamped to 0, about four 10 ms
     * iterations.
     */
    private void snapToEdge(int screenX) {
        // 根据松手位置决定向左还是向右贴边
        if (screenX < screenWidth / 2) {
            moveStep = -80;
        } else {
            moveStep = 80;
        }
        moving = true;
        if (moveRunnable == null) {
            moveRunnable = new Runnable() {
                @Override
                public void run() {
                    // Runs on its own thread; each step changes layoutParams here but hands the
                    // actual updateViewLayout to the view's thread through post.
                    while (moving) {
                        layoutParams.x = layoutParams.x + moveStep;
                        if (layoutParams.x <= 0) {
                            layoutParams.x = 0;
                            moving = false;
                        } else if (layoutParams.x >= screenWidth) {
                            layoutParams.x = screenWidth;
                            moving = false;
                        }
                        if (rootView == null || windowManager == null) {
                            return;
                        }
                        if (!isViewAttached()) {
                            windowManager.addView(rootView, layoutParams);
                        }
                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                // hideView or onDestroy may have let go of the view meanwhile.
                                if (rootView == null || windowManager == null) return;
                                windowManager.updateViewLayout(rootView, layoutParams);
                            }
                        });
                        // The position is kept after every step, so the edge the slide reached is
                        // where a re-added view reappears.
                        savedX = layoutParams.x;
                        savedY = layoutParams.y;
                        try {
                            Thread.sleep(10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        new Thread(moveRunnable).start();
    }

    private void playEndAnimation(LottieComposition composition) {
        lottieAnimation.setComposition(composition);
        lottieAnimation.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimation.playAnimation();
    }

    /**
     * Composition loading is asynchronous; the drawable is attached and the listener replaced
     * right away, and playback begins only when the factory's listener delivers the composition.
     */
    private void loadAnimation(int stage) {
        animStage = stage;
        if (animationView == null || activity == null) {
            return;
        }
        animationView.setVisibility(View.VISIBLE);

        if (lottieAnimation == null) {
            lottieAnimation = new LottieDrawable();
        }
        // Stops whatever is playing before the composition is cleared, so switching from the
        // looping end animation back to the opening one does not keep the old loop running.
        if (lottieAnimation.isAnimating()) {
            lottieAnimation.cancelAnimation();
        }
        lottieAnimation.clearComposition();
        if (stage == 0) {
            // Stage 0 plays once (repeat count 0), so its end event can hide the animation and
            // restore the red packet image; stage 1 repeats indefinitely.
            LottieCompositionFactory.fromAsset(activity, "dp_reward.json").addListener(composition -> playStartAnimation(composition));
        } else if (stage == 1) {
            LottieCompositionFactory.fromAsset(activity, "dp_reward_end.json").addListener(composition -> playEndAnimation(composition));
        }

        animationView.setImageDrawable(lottieAnimation);
        setLottieListener();
    }

    private boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Adds one circle, capped at totalNum; only a full count reaches the end state, and only a
     * partial one is reported through onDrawStart.
     */
    private void increaseProgress() {
        // E.g. totalNum 3: from 1 the count becomes 2, shows "2/3" and reports onDrawStart; from 2
        // it becomes 3, fills the ring, swaps the number for the end image, shows the tips for
        // 3000 ms, loops the end animation and starts auto-hide.
        progressNum += 1;
        progressNum = Math.min(progressNum, totalNum);
        if (progressNumText != null) {
            progressNumText.setText(progressNum + "/" + totalNum);
        }
        if (progressNum == totalNum) {
            setProgressValue(100);
            if (progressNumText != null) {
                progressNumText.setVisibility(View.GONE);
            }
            if (endProgressImg != null) {
                endProgressImg.setVisibility(View.VISIBLE);
            }
            if (tipsText != null) {
                tipsText.setVisibility(View.VISIBLE);
                AppExecutor.postDelayed(new UiTask() {
                    @Override
                    public void run() {
                        if (isActivityInvalid()) {
                            return;
                        }
                        if (tipsText != null) {
                            tipsText.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 3000);
            }
            loadAnimation(1);
            startAutoHideTimer();
        } else {
            if (statusCallback != null) {
                statusCallback.onDrawStart();
            }
        }
    }

    /**
     * Slides the "+amount" label down 80 pixels over 600 ms, showing it at start and hiding it at
     * end; the listener is added on every call, and initView calls it once.
     */
    private void initAddGoldAnimator() {
        if (addGoldAnimator == null) {
            addGoldAnimator = ObjectAnimator.ofFloat(addGoldText, "translationY", 0.0f, 80.0f);
            addGoldAnimator.setDuration(600);
            addGoldAnimator.setInterpolator(new LinearInterpolator());
        }
        addGoldAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isActivityInvalid()) {
                    return;
                }
                if (addGoldText != null) {
                    addGoldText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isActivityInvalid()) {
                    return;
                }
                if (addGoldText != null) {
                    addGoldText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void stopCircleProgress() {
        progressRunning = false;
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void setProgressValue(int value) {
        if (progressBar != null) {
            progressBar.setProgressNormal(value);
        }
    }

    /**
     * Counts down from remainMillis in 100 ms ticks, saving each remainder so a pause can resume,
     * and sets the ring to the share of the full totalSeconds already elapsed.
     */
    private void startProgressTimer() {
        if (progressRunning) {
            return;
        }
        stopCircleProgress();
        progressRunning = true;
        progressTimer = new CountDownTimer(remainMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isActivityInvalid()) {
                    return;
                }
                remainMillis = millisUntilFinished;
                // E.g. totalSeconds 30 and 12000 ms left: (30000 - 12000) / 30000 * 100 = 60
                // percent.
                int value = (int) ((totalSeconds * 1000f - millisUntilFinished) / (totalSeconds * 1000f) * 100);
                setProgressValue(value);
            }

            @Override
            public void onFinish() {
                if (isActivityInvalid()) {
                    return;
                }
                remainMillis = 0;
                stopCircleProgress();
                // Forced to -1 first so setDpStatus(2) is never rejected as a repeat of status 2
                // and always adds a circle.
                dpStatus = -1;
                setDpStatus(2);
            }
        };
        progressTimer.start();
    }

    private void playStartAnimation(LottieComposition composition) {
        lottieAnimation.setComposition(composition);
        lottieAnimation.setRepeatCount(0);
        lottieAnimation.playAnimation();
    }

    /**
     * Unlike hideView it also drops rootView, so addToWindow cannot attach this instance again
     * afterwards.
     */
    private void removeRootView() {
        moving = false;
        if (windowManager != null && rootView != null) {
            windowManager.removeViewImmediate(rootView);
            rootView = null;
            windowManager = null;
        }
    }

    private void stopAutoHideTimer() {
        autoHideRunning = false;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * A tap claims the reward only when status is 2 and the count is full; any other tap shows a
     * toast asking for three full circles, and taps rejected by ClickUtils.isSingleClick do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (!ClickUtils.isSingleClick()) {
            return;
        }
        if (dpStatus == 2 && progressNum == totalNum) {
            if (statusCallback != null) {
                stopAutoHideTimer();
                statusCallback.onPageSwiped();
            }
        } else {
            ToastUtils.showShort("转满3圈即可领取高额奖励哦～");
        }
    }

    public void onDestroy() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        // The countdowns and the looping end animation stop with the page.
        pauseCircleProgress();
        if (lottieAnimation != null) lottieAnimation.cancelAnimation();
        try {
            removeRootView();
            LogUtils.w("DpRewardView", "onDestroy removeView mRootLay ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the activity used for checks and strings and attaches the existing view to the new
     * activity's window if none is held.
     */
    public void setActivity(FragmentActivity activity) {
        try {
            this.activity = activity;
            addToWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats of the current status are ignored, and once at 2 the statuses 0 and 1 cannot pause
     * or restart the ring; 2 and 3 both add a circle, -1 also zeroes the count while 4 keeps it.
     */
    public void setDpStatus(int status) {
        if (this.dpStatus == status) {
            return;
        }
        if (this.dpStatus == 2) {
            if (status == 0 || status == 1) {
                return;
            }
        }
        LogUtils.d("DpRewardView", "---setDpStatus---status==" + status);
        dpStatus = status;
        switch (status) {
            case -1:
                progressNum = 0;
                resetView();
                break;
            case 0:
                pauseCircleProgress();
                break;
            case 1:

                startCircleProgress();
                break;
            case 2:
                increaseProgress();
                break;
            case 3:
                increaseProgress();
                break;
            case 4:
                resetView();
                break;
        }
    }

    /**
     * Detaches the view but keeps rootView, so setActivity can attach the same view again.
     */
    public void hideView() {
        try {
            Log.e("DpRewardView", "hideView  mWindowManager = " + windowManager + " mRootView = " + rootView);
            moving = false;
            if (windowManager != null && rootView != null) {
                windowManager.removeViewImmediate(rootView);
                windowManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "hideView Exception = " + e.getMessage());
        }
    }

    public int getDpStatus() {
        return dpStatus;
    }

    /**
     * Stores the amount for the "+amount" label and starts the opening animation, whose start
     * event plays the label animation when the amount is non-empty.
     */
    public void setRewardText(String money) {
        this.rewardMoney = money;
        loadAnimation(0);
    }

    /**
     * Only copies the numbers, touching no view; the host calls setDpStatus afterwards to show
     * them, and remainMillis is refilled so the ring starts from the full time.
     */
    public void initData(HomePageBean homePage) {
        LogUtils.d("DpRewardView", "---initData---");
        totalSeconds = homePage.getZqj_time();
        totalNum = homePage.getZqj_num();
        progressNum = homePage.getCircles_num();
        openSwitch = homePage.getZj_kai_guan();
        remainMillis = totalSeconds * 1000L;
    }
}
