/*
 * Hosts a red-envelope screen whose view comes from RedEnvelopePresenter, and drives three flows:
 * opening an envelope, claiming reward coupons (with a doubled reward after a reward video), and a
 * two-step withdrawal gated by binding, phone verification and captcha. Public result methods and
 * EventBus subscribers on the main thread move each flow forward, often by re-entering
 * submitWithdraw after clearing one gate flag. State is shared through fields: hongBao is the
 * envelope last clicked, withdrawInfo and withdrawStep track withdrawal progress, and
 * isDoubleReward selects the coupon dialog variant. onHongBaoClick must set hongBao before award
 * and reward events read its id.
 */
package com.brivalio.v.show.plays.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.FullScreenPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.RewardVideoParam;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawResultBean;
import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.dialog.ADTransitionDialog;
import com.garrilix.common.event.UserVerifyEvent;
import com.garrilix.common.event.RewardEventType;
import com.garrilix.common.event.YiDunVerifyEvent;
import com.garrilix.common.event.RewardEvent;
import com.garrilix.common.event.YiDunPhoneVerifyEvent;
import com.garrilix.common.helper.ToastHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.dialog.RedCouponResultDialog;
import com.brivalio.v.show.plays.dialog.SportRedDialogFragment;
import com.brivalio.v.show.ui.dialog.MakePaymentDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.RewardCouponRequest;
import unnamed.SpUtils;
import unnamed.Analytics;
import unnamed.AlipayBindHelper;
import unnamed.AdRequestBuilder;
import unnamed.AdRewardCallback;
import unnamed.DoubleRewardCouponRequest;
import unnamed.FullScreenAdListener;
import unnamed.ToastUtils;
import unnamed.CouponCallback;
import unnamed.ReportCallback;
import unnamed.ClickUtils;
import unnamed.LogUtils;
import unnamed.RedEnvelopePresenter;
import unnamed.PopupBuilderFactory;
import unnamed.DensityUtil;
import unnamed.AdManager;
import unnamed.StartupTracker;
import unnamed.StatusBarHost;
import unnamed.RedEnvelopeCallback;

public class RedEnvelopesFragment extends BaseFragment implements RedEnvelopeCallback, StatusBarHost {

    /**
     * Captured from getActivity() in onCreateView; null before that, and most methods return early
     * when it is null.
     */
    private Activity activity;
    /**
     * Created lazily on the first sport envelope and reused afterwards, so only one instance is
     * ever shown at a time.
     */
    private SportRedDialogFragment sportRedDialog;
    private AlipayBindHelper alipayBindHelper = null;
    /**
     * Built on the first captcha run and reused for later runs.
     */
    private CaptchaListener captchaListener = null;
    /**
     * Set only by setWithdrawInfo; its bind_zfb, verify_phone and verify_captcha flags are changed
     * locally as each gate passes, so a repeated submitWithdraw skips finished gates.
     */
    private EnvelopeWithdrawInfoBean withdrawInfo = null;
    /**
     * Withdrawal request stage, 1 or 2, sent to the presenter as a string; setWithdrawInfo resets
     * it to 1 and onWithdrawResult advances it.
     */
    private int withdrawStep = 1;
    /**
     * 是否为看完视频后的加倍奖励
     */
    private boolean isDoubleReward = false;
    /**
     * Envelope from the latest onHongBaoClick; its id is used for opening, coupon requests and
     * recordReward.
     */
    private HongBaoBean hongBao;
    private RedEnvelopePresenter redEnvelopePresenter;
    private View rootView;

    public RedEnvelopesFragment() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Called only after a COUPON-position reward event, with isDoubleReward already true, so the
     * result dialog opens in its doubled form; its first action does nothing and its second shows
     * interstitial type 1008.
     */
    private void requestDoubleRewardCoupon(final String hongbaoId) {
        new DoubleRewardCouponRequest(new CouponCallback<GlobBean>() {
            @Override
            public void onError(String msg, int code) { // 失败
                // The request completes asynchronously, so the activity may be gone by then; in
                // that case nothing is shown.
                if (isActivityGone())
                    return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(GlobBean couponBean, int code) { // 成功
                if (isActivityGone())
                    return;
                // A null bean shows no dialog and records no reward.
                if (couponBean != null) {
                    Analytics.getInstance().onEvent(AppContext.instance, "doublereward_click");
                    RedCouponResultDialog.show(activity, isDoubleReward, couponBean.getList(), () -> null, () -> {
                        showAd(1008);
                        return null;
                    });
                    if (redEnvelopePresenter != null)
                        redEnvelopePresenter.recordReward(hongbaoId);
                }
            }
        }).request(hongbaoId);
    }

    /**
     * Returns null as a Kotlin Unit so it fits the verifyPhone lambda; used when the phone
     * permission was already granted.
     */
    private Unit submitPhoneInfo(String sessionId, String nonce) {
        if (isInvalid()) return null;
        redEnvelopePresenter.verifyPhone(sessionId, nonce);
        return null;
    }

    private void showPaymentDialog(String outMoney) {
        if (null == activity || isInvalid())
            return;
        // A null or empty amount is shown as "0.00", e.g. showPaymentDialog("") displays 0.00.
        String paymentValue = TextUtils.isEmpty(outMoney) ? "0.00" : outMoney;
        XPopup.Builder builder = PopupBuilderFactory.create(activity);
        builder.maxWidth(DensityUtil.getScreenWidth(activity));
        builder.maxHeight(DensityUtil.getScreenHeight(activity));
        builder.shadowBgColor(Color.parseColor("#cc000000"));
        BasePopupView dialog = new MakePaymentDialog(activity, paymentValue, 0, "开心收下",
                "同城红包群提现打款", true, 1, Boolean.FALSE,
                choice -> {
                    // Choices 0 and 1 both show interstitial type 1009; any other choice closes
                    // without an ad.
                    if (choice == 1 || choice == 0) {
                        showAd(1009);
                    }
                    return null;
                });
        builder.asCustom(dialog);
        dialog.show();
    }

    /**
     * Shows an interstitial of the given type through the shared presenter instance, with no
     * listener, so callers get no completion signal.
     */
    private void showAd(int type) {
        InterFullSinglePresenter.Companion.getInstance(activity).show(type, null, activity);
    }

    /**
     * 新建实例
     *
     * @param hideBack 是否隐藏返回按钮
     */
    public static RedEnvelopesFragment newInstance(boolean hideBack) {
        // hideBack is stored in the arguments Bundle under key "hideBack", which the framework
        // keeps across fragment re-creation.
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideBack", hideBack);
        RedEnvelopesFragment fragment = new RedEnvelopesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取红包后展示全屏广告
     */
    private void showFullScreenAd() {
        // Without an activity no ad is shown and the envelope is not opened either.
        if (null == activity)
            return;

        FullScreenPresenter.Companion.getInstance(activity).show(10006, new FullScreenAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {
                // The envelope opens when the full-screen ad closes, or when it fails to show.
                redEnvelopePresenter.openRedEnvelope(hongBao.getHongbao_id());
            }

            @Override
            public void onAdFailed() {
                redEnvelopePresenter.openRedEnvelope(hongBao.getHongbao_id());
            }

            @Override
            public void onAdClicked() {

            }
        }, activity);
    }

    /**
     * A direct claim clears isDoubleReward, so the coupon dialog offers the watch-video action for
     * doubling.
     */
    private void onSportRewardClaimed(HongBaoBean bonus) {
        isDoubleReward = false; // 直接领取获得的奖励
        requestRewardCoupon(bonus.getHongbao_id());
    }

    /**
     * Gates are checked in order: bind_zfb, then verify_phone, then the withdraw request with the
     * current step. Each gate's success callback clears its flag and calls this again; the captcha
     * gate sits instead in onWithdrawResult after step 1.
     */
    private void submitWithdraw() {
        if (withdrawInfo == null)
            return;
        if (!withdrawInfo.getBind_zfb()) { // 未绑定支付宝，直接绑定支付宝
            alipayBindHelper.showBindDialog();
        } else {
            // Boolean.TRUE.equals treats a null flag as false, so a missing flag skips phone
            // verification.
            if (Boolean.TRUE.equals(withdrawInfo.getTixian_gui_ze().is_verify_phone())) {
                checkPhonePermission();
                return;
            }
            // Example: right after setWithdrawInfo this sends money, type, "0" and "1".
            redEnvelopePresenter.withdraw(withdrawInfo.getMoney(), withdrawInfo.getTixian_gui_ze().getType(), "0", withdrawStep + "");
        }
    }

    /**
     * Created lazily on the first reward video and reused.
     */
    private BestInterFullRewardAdPresenter fullRewardAd = null;

    /**
     * Builds an ad request for the given type and position and shows a reward video. Empty taskId
     * and did are sent as "". On report failure at the COUPON position, interstitial 1008 is shown
     * instead. onWatchVideoEvent reacts to RewardEvent with the same AWARD and COUPON positions.
     */
    private void showRewardVideo(RewardVideoParam param) {
        /* 防止外界context为null */
        Activity activity = this.activity;
        if (activity == null)
            return;
        if (fullRewardAd == null)
            fullRewardAd = BestInterFullRewardAdPresenter.Companion.getInstance(activity);

        String taskId = param.getTaskId();
        String did = param.getDid();

        /* 创建AdRequest */
        AdRequestBuilder requestBuilder = new AdRequestBuilder(this.activity, param.getType());

        /* 填写打点参数 */
        requestBuilder.setTaskInfo(param.getPosition(), TextUtils.isEmpty(taskId) ? "" : taskId, TextUtils.isEmpty(did) ? "" : did);
        requestBuilder.setReportCallback(new ReportCallback() {

            @Override
            public void onProgress(float progress, String msg) {
            }

            @Override
            public void onFailure(String reason) {
                if (param.getPosition() == RewardEventType.COUPON) {
                    showAd(1008);
                }
            }
        });
        // Resets the app-wide last reward state to 0 before every show.
        AppContext.instance.setLastRewardState(0);
        fullRewardAd.show(this.activity, requestBuilder.build(), new AdRewardCallback(requestBuilder) {
            @Override
            public void onAdShown(int st) {
                if (requestBuilder.getReportCallback() != null)
                    requestBuilder.getReportCallback().onFailure("RewardVideoErrorFull");
            }
        });
    }

    /**
     * Ad type 0 shows the full-screen ad, after which the envelope opens on close or failure. Type
     * 1 shows a reward video at the AWARD position with type 20060, and onWatchVideoEvent opens
     * the envelope. Other types do nothing. Returns null as Unit for the dialog lambda.
     */
    private Unit handleAwardAdType(EnvelopeAwardResultBean result) {
        switch (result.getHongbao_ad_type()) {
            case 0:
                showFullScreenAd();
                break;

            case 1:
                RewardVideoParam param = new RewardVideoParam();
                param.setPosition(RewardEventType.AWARD);
                param.setType(20060);
                showRewardVideo(param);
                break;
        }
        return null;
    }

    /**
     * Same forwarding as submitPhoneInfo, used on the path after a permission request.
     */
    private Unit submitPhoneInfoAfterPermission(String sessionId, String nonce) {
        if (isInvalid()) return null;
        redEnvelopePresenter.verifyPhone(sessionId, nonce);
        return null;
    }

    /**
     * The tag "ToolRedEnvelopesFragment" given here is the one later passed to verifyPhone and
     * releasePhoneVerify and matched in onUserVerityEvent.
     */
    private void initPhoneVerifyHelper() {
        AdManager.placement.getInstance().init(activity, false, "ToolRedEnvelopesFragment");
    }

    /**
     * Uses READ_PHONE_NUMBERS on API 30 (R) and later and READ_PHONE_STATE before that. If the
     * permission is held, phone verification starts at once; otherwise it is requested with code
     * 1000 and onRequestPermissionsResult continues the flow.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPhonePermission() {
        List<String> needPermissions = new ArrayList<>();
        if (activity == null)
            return;
        String requestPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestPermission = Manifest.permission.READ_PHONE_NUMBERS;
        } else {
            requestPermission = Manifest.permission.READ_PHONE_STATE;
        }
        // If the check throws, the permission is not added to the list, so the code takes the
        // direct verifyPhone path.
        try {
            if (ContextCompat.checkSelfPermission(activity, requestPermission) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(requestPermission);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (needPermissions.size() == 0) {
            AdManager.placement.getInstance().verifyPhone(activity, (sessionId, nonce) -> submitPhoneInfo(sessionId, nonce), "ToolRedEnvelopesFragment");
        } else {
            requestPermissions(needPermissions.toArray(new String[0]), 1000);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects a second registration of the same subscriber, and
        // onViewCreated registers too.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs again each time the view is recreated, so the presenter, bind helper and
        // phone-verify setup are rebuilt with the current activity.
        activity = getActivity();
        initStatusBar();
        FrameLayout frameLayout = (FrameLayout) inflater.inflate(R.layout.fragment_tool_red_envelopes, container, false);
        redEnvelopePresenter = new RedEnvelopePresenter(activity, this, this);
        redEnvelopePresenter.onCreate(savedInstanceState);
        alipayBindHelper = new AlipayBindHelper(activity, this);
        initPhoneVerifyHelper();
        // 将presenter的取值的view添加到布局中
        rootView = redEnvelopePresenter.getView();
        // If the presenter supplies no view, the empty FrameLayout is returned.
        if (rootView != null) {
            frameLayout.addView(rootView);
        }
        return frameLayout;
    }

    @Override
    public void onDestroy() {
        if (redEnvelopePresenter != null) {
            redEnvelopePresenter.onDestroy();
        }
        // The unregister here is unguarded; onDestroyView has usually unregistered already.
        // onViewCreated registers again for a recreated view.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops event delivery while there is no view; onViewCreated registers again for a new
        // view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts under the same page name.
        Analytics.getInstance().onPageEnd(null, "hongbaoqunpage_view");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1000 is the request code used by checkPhonePermission.
        if (requestCode == 1000) {
            AdManager.placement.getInstance().verifyPhone(activity, (sessionId, nonce) -> submitPhoneInfoAfterPermission(sessionId, nonce), "ToolRedEnvelopesFragment");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().onEvent(AppContext.instance, "hbqpage_show");
        Analytics.getInstance().onPageResume(null, "hongbaoqunpage_view");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerityEvent(UserVerifyEvent event) {
        // Events from other tags are ignored. A matching event clears verify_phone and re-enters
        // submitWithdraw after 300 ms through rootView.
        if (isInvalid() || event == null)
            return;
        if (withdrawInfo == null)
            return;
        if (TextUtils.equals("ToolRedEnvelopesFragment", event.getTag())) {
            withdrawInfo.getTixian_gui_ze().set_verify_phone(false);
            rootView.postDelayed(() -> submitWithdraw(), 300);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        initStatusBar();
        if (redEnvelopePresenter != null) {
            redEnvelopePresenter.onVisible();
        }
        if (StartupTracker.isFeatureEnabled(13) && TextUtils.equals(SpUtils.getString("KEY_ENTER_TCHBQ", ""), StartupTracker.currentTag())) {
            return;
        } else {
            showAd(1007);
            SpUtils.putString("KEY_ENTER_TCHBQ", StartupTracker.currentTag());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchVideoEvent(RewardEvent event) {
        if (isInvalid())
            return;
        if (event.getType() == RewardEventType.AWARD) {
            // 请求打开红包
            redEnvelopePresenter.openRedEnvelope(hongBao.getHongbao_id());
        } else if (event.getType() == RewardEventType.COUPON) { // 请求加倍奖励
            isDoubleReward = true;
            requestDoubleRewardCoupon(hongBao.getHongbao_id());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYiDunPhoneVerifyEvent(YiDunPhoneVerifyEvent event) {
        if (event == null)
            return;
        if (isInvalid())
            return;
        if (event.isSuccess()) {
            if (withdrawInfo == null) {
                return;
            }
            withdrawInfo.getTixian_gui_ze().set_verify_phone(false);
            submitWithdraw();
        } else {
            if (event.getCode() == 657226) {
                ToastHelper.show(event.getMessage(), true, false);
            } else {
                ToastHelper.show("一键验证失败！", true, false);
            }
            AdManager.placement.getInstance().releasePhoneVerify(activity, "ToolRedEnvelopesFragment");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYiDunVerifyEvent(YiDunVerifyEvent event) {
        if (event == null)
            return;
        if (isInvalid())
            return;
        if (event.isSuccess()) {
            if (withdrawInfo == null)
                return;
            withdrawInfo.getTixian_gui_ze().set_verify_captcha(false);
            submitWithdraw();
        } else {
            ToastHelper.show("验证失败，请重新验证!", true, false);
        }
    }

    /**
     * Null info is ignored. Otherwise the current envelope is recorded, the info stored and the
     * step reset to 1 before the gate sequence starts.
     */
    public void setWithdrawInfo(@Nullable EnvelopeWithdrawInfoBean withdrawInfo) {
        if (isInvalid())
            return;
        if (withdrawInfo == null)
            return;
        redEnvelopePresenter.recordReward(hongBao.getHongbao_id());
        this.withdrawInfo = withdrawInfo;
        withdrawStep = 1;
        submitWithdraw();
    }

    /**
     * When captcha_verify_out is true, the captcha instance is destroyed to close its dialog, and
     * any exception is only printed. Non-empty out text is shown as a long toast.
     */
    public void onYiDunVerifyErrorReported(YiDunVerifyErrorBean.Result result) {
        LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify reportYiDunVerifyErrorSuccess");
        if (isInvalid())
            return;
        if (result != null) {
            boolean isCaptchaVerifyOut = result.getCaptcha_verify_out();
            if (isCaptchaVerifyOut) {
                // 调用SDK在sdk中关闭验证码弹窗
                try {
                    Captcha.getInstance().destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(result.getCaptcha_verify_out_text())) {
                ToastUtils.showLong(result.getCaptcha_verify_out_text());
            }
            LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify isCaptchaVerifyOut = " + isCaptchaVerifyOut + " tips = " + result.getCaptcha_verify_out_text());
        }
    }

    @Override
    public void onHongBaoClick(HongBaoBean hongBao) {
        this.hongBao = hongBao;
        Analytics.getInstance().onEvent(AppContext.instance, "hongbao_click");
        redEnvelopePresenter.requestHongBao();
    }

    /**
     * Marks captcha verifying on AppContext, then validates with the captcha id from withdrawInfo.
     * The mode is MODE_CAPTCHA when is_verify_captcha is true and intelligent no-sense otherwise,
     * with a 10000 ms timeout and debug taken from the app. An empty captcha id shows nothing.
     */
    private void startCaptchaVerify() {
        AppContext.instance.setCaptchaVerifying(true);
        if (captchaListener == null) {
            captchaListener = new CaptchaListener() {
                @Override
                public void onReady() {
                    LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify onReady");
                }

                // A non-empty validate token goes to the presenter with the captcha id; an empty
                // one reports failure through onCaptchaFailed.
                @Override
                public void onValidate(String result, String validate, String msg) {
                    LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify result = $result validate = $validate msg = $msg");
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify 验证成功 ");
                        if (withdrawInfo != null)
                            redEnvelopePresenter.verifyCaptcha(validate, withdrawInfo.getTixian_gui_ze().getCaptcha_id());
                    } else {
                        LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify 验证失败 ");
                        redEnvelopePresenter.onCaptchaFailed();
                    }
                }

                // Close types are only logged; the withdrawal continues through
                // onYiDunVerifyEvent.
                @Override
                public void onClose(Captcha.CloseType closeType) {
                    LogUtils.log("ToolRedEnvelopesFragment", "Guide 8874 onClose 用户关闭验证码 ");
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify onClose 用户关闭验证码 ");
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify onClose 校验通过，流程自动关闭 ");
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify onClose loading关闭");
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify code = $code msg = $msg");
                }
            };
        }
        String captchaId = withdrawInfo.getTixian_gui_ze().getCaptcha_id();
        Boolean isModeCaptcha = withdrawInfo.getTixian_gui_ze().is_verify_captcha();
        if (!TextUtils.isEmpty(captchaId)) {
            LogUtils.log("ToolRedEnvelopesFragment", "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha");
            CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .mode(Boolean.TRUE.equals(isModeCaptcha) ? CaptchaConfiguration.ModeType.MODE_CAPTCHA : CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                    .listener(captchaListener)
                    .timeout(10000)
                    .debug(AppContext.instance.isDebug())
                    .build(activity);
            Captcha.getInstance().init(configuration).validate();
        }
    }

    /**
     * True when the activity is null, finishing or destroyed, or when this fragment is not added
     * or is detached; the coupon callbacks check it before touching UI.
     */
    private boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdded() || isDetached();
    }

    /**
     * On success, the dialog's first action starts a reward video at the COUPON position with type
     * 20070; its completion reaches onWatchVideoEvent, which requests the doubled coupon. The
     * second action shows interstitial 1008.
     */
    private void requestRewardCoupon(final String hongbaoId) {
        new RewardCouponRequest(new CouponCallback<GlobBean>() {
            @Override
            public void onError(String msg, int code) { // 失败
                if (isActivityGone())
                    return;
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(GlobBean couponBean, int code) { // 成功
                if (isActivityGone()) {
                    return;
                }
                if (couponBean != null) {
                    RedCouponResultDialog.show(activity, isDoubleReward, couponBean.getList(), () -> {
                        // 观看视频获取加倍奖励
                        RewardVideoParam param = new RewardVideoParam();
                        param.setPosition(RewardEventType.COUPON);
                        param.setType(20070);
                        showRewardVideo(param);
                        return null;
                    }, () -> {
                        showAd(1008);
                        return null;
                    });
                    if (redEnvelopePresenter != null)
                        redEnvelopePresenter.recordReward(hongbaoId);
                }
            }
        }).request(hongbaoId);
    }

    /**
     * Null results and unsuccessful results are ignored. Trace: step 1 succeeds, so withdrawStep
     * becomes 2. Captcha then starts if required; otherwise withdraw is sent at once with "2".
     * When step 2 succeeds, the payment dialog shows the returned money.
     */
    public void onWithdrawResult(Boolean success, EnvelopeWithdrawResultBean result) {
        if (isInvalid())
            return;
        if (result == null)
            return;
        if (!success) {
            return;
        }
        // withdrawStep stays 2 after the payment dialog, so only setWithdrawInfo starts a new
        // withdrawal at step 1.
        switch (withdrawStep) {
            case 1:
                // 提现第一步的请求已经完成
                withdrawStep = 2;
                if (Boolean.TRUE.equals(withdrawInfo.getTixian_gui_ze().is_verify_captcha())) {
                    startCaptchaVerify();
                    break;
                }
                redEnvelopePresenter.withdraw(withdrawInfo.getMoney(), withdrawInfo.getTixian_gui_ze().getType(), "0", withdrawStep + "");
                break;
            case 2:
                // 提现第二步请求已经完成
                if (isInvalid())
                    return;
                Analytics.getInstance().onEvent(AppContext.instance, "daozhang_show");
                showPaymentDialog(result.getMoney() + "");
                break;
            default:
        }
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fullScreen(false)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor("#ffffff")
                .navigationBarColor("#ffffff")
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onBindAlipayFailed(String msg) { // 绑定支付宝失败
        if (isInvalid())
            return;
        ToastHelper.show("绑定支付宝失败！", true, false);
    }

    /**
     * hongbao_type 0 shows the sport envelope dialog; type 1 shows a transition dialog that then
     * runs handleAwardAdType. Other types, a null result or no clicked envelope do nothing.
     */
    public void onAwardResult(@Nullable EnvelopeAwardResultBean result) {
        if (isInvalid())
            return;
        if (result == null || hongBao == null)
            return;
        switch (result.getHongbao_type()) {
            case 0:
                showSportRedDialog(hongBao);
                break;
            case 1: // 广告红包奖励
                ADTransitionDialog.show(activity, activity.getString(R.string.sending_award_for_you), () -> {
                    return handleAwardAdType(result);
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindAlipaySuccess() { // 绑定支付宝回调
        if (isInvalid())
            return;
        if (withdrawInfo == null)
            return;
        withdrawInfo.setBind_zfb(true);
        submitWithdraw();
        ToastHelper.show("绑定支付宝成功", true, false);
    }

    /**
     * Reuses the single dialog instance and shows it only when ClickUtils.isFastClick() returns
     * true and the dialog is not already showing; claiming calls onSportRewardClaimed with the
     * same envelope.
     */
    private void showSportRedDialog(HongBaoBean bonus) {
        if (isInvalid())
            return;
        if (ClickUtils.isFastClick()) {
            if (sportRedDialog == null) {
                sportRedDialog = SportRedDialogFragment.newInstance();
            }

            if (!sportRedDialog.isShowing()) {
                sportRedDialog.showRedEnvelope(getChildFragmentManager(), "SportRedDialogFragment", bonus,
                        () -> {
                            onSportRewardClaimed(bonus);
                            return null;
                        });
            }
        }
    }

}
