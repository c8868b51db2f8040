/*
 * Runs the new-user sign-in and cash withdrawal flow. showSignInDialog binds the current screen,
 * then shows either the daily sign-in dialog or the remaining-balance dialog, depending on whether
 * sign-in is finished. Each route ends in checkWithdrawState, which requires Alipay binding and
 * phone verification before it asks the shared SignInViewModel to submit. A withdrawal takes two
 * submissions, tracked by withdrawType as 1 then 2, and may need a slide captcha between them.
 * ViewModel LiveData results and EventBus events call checkWithdrawState again after each
 * condition is cleared.
 */
package com.brivalio.v.show.signin

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppContext
import com.garrilix.common.bean.NewerSecondSignInWithdrawInfoBean
import com.garrilix.common.bean.NewerSevenSignInBean
import com.garrilix.common.bean.NewerSignInWithdrawInfoBean
import com.garrilix.common.bean.NewerSignInWithdrawResultBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.event.MessageAuthEvent
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.event.RewardEventType
import com.garrilix.common.event.UserVerifyEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.reference.KWeakReference
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.brivalio.v.show.ui.dialog.MakePaymentDialog
import com.brivalio.v.show.ui.dialog.NewerSignInDialog
import com.brivalio.v.show.ui.dialog.PartWithdrawDialog
import com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.AdRequestBuilder
import unnamed.AlipayBindCallback
import unnamed.AuthHelper
import unnamed.CalendarHelper
import unnamed.FullScreenAdListener
import unnamed.LogUtils.log
import unnamed.RecordHelper
import unnamed.WithdrawReminder
import unnamed.SingletonHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The companion's SingletonHolder builds one shared instance. setupFragmentState creates an
 * AuthHelper with this instance as its callback, so Alipay binding results arrive here.
 */
class SignInHelper internal constructor() : AlipayBindCallback {

    /**
     * Screen that the flows run on. Many entry points return early when it is null or destroyed,
     * but others dereference it with !!, so showSignInDialog must bind it first.
     */
    internal var activity by KWeakReference<Activity>()

    private var fragment by KWeakReference<Fragment>()

    private val logTag = SignInHelper::class.java.simpleName

    /**
     * 提现规则-跳转地址
     */
    private var withdrawRuleUrl: String? = ""

    /**
     * Kept so onWatchVideoEvent can dismiss the dialog after a balance-position video.
     */
    private var userBalanceDialog: BasePopupView? = null

    /**
     * Kept so onWatchVideoEvent can dismiss the dialog after a sign-in-position video.
     */
    private var newerSignInDialog: BasePopupView? = null

    /**
     * Null until initPermissionLauncher runs; until then the safe-call launch in verifyPhone does
     * nothing.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private var captchaListener: CaptchaListener? = null

    /**
     * Owner whose observers are currently attached. observeViewModel detaches them before it binds
     * to a new fragment view, so callbacks are not duplicated.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    private var rewardAdPresenter: BestInterFullRewardAdPresenter? = null

    /**
     * Latest sign-in payload. bind_ali is updated locally after a successful binding so the Alipay
     * condition stays cleared.
     */
    internal var signInBean: NewerSevenSignInBean? = null

    private var authHelper: AuthHelper? = null

    // 是否第二次签到
    private var signedFinish: Boolean = false

    /**
     * Set true when the balance dialog's first button is used and false when a day is picked in
     * the sign-in dialog. It turns off the 0.01 captcha skip and chooses the dialog type after a
     * partial withdrawal.
     */
    private var isIncentiveVideo = false
    /**
     * Day picked in the sign-in dialog. While it is null and sign-in is unfinished, balance-dialog
     * clicks and balance video events are ignored.
     */
    internal var dailyGold: NewerSevenSignInBean.DailyGold? = null
    /**
     * Withdrawal terms shared by every step. Each verification flag is cleared locally once that
     * check passes, so the next checkWithdrawState call moves on.
     */
    internal var withdrawInfo: NewerSignInWithdrawInfoBean? = null
    /**
     * Phase sent as withdrawOperationId: 1 for the first submission, then switched to 2 by
     * handleWithdrawResult before the second. Each new flow resets it to 1.
     */
    private var withdrawType: Int? = 1

    /**
     * Caller's listener. It is replaced only when showSignInDialog rebinds to a different activity
     * or fragment; a call with the same pair keeps the earlier callback.
     */
    private var resultCallback: ((Int) -> Unit)? = null

    /**
     * SignInHelperFactory creates the instance. The ViewModel is built lazily on the first read of
     * signInViewModel and then shared by every observer.
     */
    companion object : SingletonHolder<SignInHelper>(SignInHelperFactory) {
        private val viewModel: Lazy<SignInViewModel> = lazy(SignInViewModelFactory)
        internal val signInViewModel get() = viewModel.value
    }

    init {
        log("签到调用33","")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Must run during fragment setup so the launcher exists before verifyPhone needs it. The
     * result callback ignores which permissions were granted and requests verification either way,
     * passing the outcome through PhoneVerifyResultForwarder.
     */
    fun initPermissionLauncher(fragment: Fragment) {
        permissionLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                log("签到调用11","")
                AdManager.instance().requestVerify(activity!!, PhoneVerifyResultForwarder(this), logTag)
            }
    }

    /**
     * Shown after the second submission when no balance remains; the dialog's callback leads to an
     * interstitial. A null amount is shown as 0.00.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSignInAllWithdrawDialog(money: String?) {
        MakePaymentDialog.show(
            activity!!,
            money ?: "0.00",
            0,
            null,
            "签到余额全部提现",
            true,
            2,
            null
        ) {
            showInterstitialAd()
        }
    }

    /**
     * Shown after the second submission while balance remains. Its callback reopens the balance
     * dialog using the remaining amount.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showPartWithdrawDialog(money: String) {
        PartWithdrawDialog.show(activity, money, withdrawInfo?.jrqdsy_money) {
            // Dialog type is 1 without the incentive-video path, 2 when calendar permission is
            // missing, otherwise 3. For example, a video-backed withdrawal with calendar access
            // gives 3.
            val type = when {
                !isIncentiveVideo -> 1
                !CalendarHelper.hasPermission(activity!!) -> 2
                else -> 3
            }
            log("签到调用1717", "$type  $signedFinish  $isIncentiveVideo")
            // 第二次签到 且 第二次签到有施放激励视频
            val withdraw = !signedFinish || withdrawInfo?.jlsp_num == 1
            log("签到调用4848", withdraw.toString())
            showUserSignInBalanceDialog(
                type,
                withdrawInfo?.shengyu_money ?: "0.00",
                withdraw,
                withdrawRuleUrl
            )
        }
    }

    /**
     * 签到余额提示弹窗
     */
    @SuppressLint("UseRequireInsteadOfGet")
    internal fun showUserSignInBalanceDialog(
        type: Int?,
        money: String?,
        isSignInWithdraw: Boolean?,
        activityTag: String?
    ) {
        // The amount is parsed and reformatted to two decimals, so "1.5" becomes "1.50". A
        // non-numeric string makes toFloat throw NumberFormatException.
        val yuanMoney = String.format("%.2f", money?.toFloat())

        userBalanceDialog = UserSignInBalanceDialog.show(
            activity!!,
            fragment,
            type,
            yuanMoney,
            isSignInWithdraw,
            activityTag,
            signInBean?.yue_text,
            listener@{ index: Int ->
                if (dailyGold == null && !signedFinish) {
                    return@listener
                }
                log("签到调用1818", index.toString())
                when (index) {
                    1 -> {
                        // Restarts at phase 1 and marks the incentive-video path.
                        withdrawType = 1
                        isIncentiveVideo = true

                        // When the dialog offers a video-backed withdrawal, nothing is submitted
                        // here; control passes to the transition dialog's action.
                        if (isSignInWithdraw == true) {
                            ADTransitionDialog.show(
                                activity,
                                callback = BalanceRewardVideoAction(this@SignInHelper)
                            )
                            return@listener
                        }

                        log("签到调用2929", index.toString())
                        if (signedFinish) {
                            checkWithdrawState()
                            return@listener
                        }

                        // Neither finished nor video-backed, so DailyGoldRefreshTask is launched
                        // on GlobalScope, which ties it to no lifecycle.
                        GlobalScope.launch(block = DailyGoldRefreshTask(this@SignInHelper))
                    }

                    // Index 3 only shows an interstitial; other indices do nothing in this
                    // listener.
                    3 -> {
                        showInterstitialAd()
                    }
                }
            },
            BalanceDialogClickHandler(type, this, activityTag)
        )
    }

    /**
     * The presenter is fetched once, for the first bound activity, and reused after that. A null
     * or empty task id or did is passed as an empty string, and the reward scene is reset to 0
     * before the video is shown.
     */
    internal fun showRewardVideo(param: RewardVideoParam) {
        if (rewardAdPresenter == null) {
            rewardAdPresenter = BestInterFullRewardAdPresenter.getInstance(activity!!)
        }

        val taskId = param.taskId
        val did = param.did

        val interRewardAdRequest = AdRequestBuilder(activity!!, param.type)
        //激励视频位置
        interRewardAdRequest.setPosition(
            param.position,
            if (TextUtils.isEmpty(taskId)) "" else taskId,
            if (TextUtils.isEmpty(did)) "" else did
        )
        //激励视频播放完成
        interRewardAdRequest.setCallback(RewardVideoFailureFallback(param, this))

        AppContext.setRewardVideoScene(0)
        rewardAdPresenter?.show(
            activity!!,
            interRewardAdRequest.build(),
            RewardVideoErrorReporter(interRewardAdRequest)
        )
    }

    /**
     * 查询提现条件
     */
    private fun checkWithdrawState() {
        // Checks run in order and each one stops the call: no terms, Alipay not bound, phone not
        // verified. Callers re-enter after clearing one, so binding is always settled before the
        // phone check. A null bind_ali counts as bound, since only false blocks. Once every check
        // passes, the current withdrawType is submitted.
        val withdraw = withdrawInfo
        if (withdraw == null) {
            return
        }

        if (signInBean?.bind_ali == false) {
            log("签到调用99", signInBean?.bind_ali.toString())
            // 绑定支付宝
            authHelper?.showBindAlipayPop()
            return
        }

        // 验证手机号
        if (withdrawInfo?.is_verify_phone == true) {
            log("签到调用1010", withdrawInfo?.is_verify_phone.toString())
            verifyPhone()
            return
        }

        //提现
        log("签到调用1111", "")
        signInViewModel.submitWithdraw(
            money = withdrawInfo?.money ?: "",
            type = withdrawInfo?.type ?: "",
            withdrawId = withdrawInfo?.withdraw_id.toString(),
            withdrawOperationId = withdrawType.toString(),
            source = "2"
        )
    }

    private fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    // Another JVM name: the delegated fragment property already has a setFragment accessor.
    @JvmName("bindFragment")
    private fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * 插屏广告，关闭或出错后回调。
     */
    internal fun showInterstitialAd() {
        // With no activity the ad is skipped and resultCallback is not called.
        if (activity == null) {
            return
        }

        InterFullSinglePresenter.getInstance(activity!!).show(
            10007, object : FullScreenAdListener {
                override fun onAdShow() {
                }

                // Close and error both report 3, so the caller continues the same way whether or
                // not the ad played.
                override fun onAdClose() {
                    resultCallback?.invoke(3)
                }

                override fun onAdError() {
                    resultCallback?.invoke(3)
                }
            }, activity!!
        )
    }

    /**
     * Ignored once the activity is destroyed.
     */
    override fun onAlipayBindSuccess() {
        if (activity?.isDestroyed == true) {
            return
        }

        ToastHelper.show("绑定支付宝成功")

        // Without terms there is nothing to resume. Otherwise binding is recorded locally, so
        // checkWithdrawState moves on to the phone check instead of asking to bind again.
        withdrawInfo ?: return
        signInBean?.bind_ali = true
        log("签到调用2828", "")
        resultCallback?.invoke(2)
        checkWithdrawState()
    }

    override fun onAlipayBindFailed(msg: String?) {
        if (activity?.isDestroyed == true) {
            return
        }

        ToastHelper.show("绑定支付宝失败，请稍后再试！")
        showInterstitialAd()
    }

    /**
     * 调起签到流程
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun showSignInDialog(
        activity: Activity,
        fragment: Fragment,
        signInBean: NewerSevenSignInBean?,
        isWithdrawSignIn: Boolean,
        callBack: (Int) -> Unit
    ) {
        // 页面变化时重新绑定
        if (this.activity != activity) {
            // A new activity gets a fresh AuthHelper, a phone-verify request and new observers.
            // The same activity with a new fragment only re-attaches observers.
            log("签到调用22","")
            setActivity(activity)
            setFragment(fragment)
            resultCallback = callBack
            setupFragmentState()
        } else if (this.fragment != fragment) {
            log("签到调用44","")
            setFragment(fragment)
            resultCallback = callBack
            setupFragmentState(false)
        }

        // The bean is stored even when the call stops early below, so later steps can read its
        // bind_ali and texts.
        this.signInBean = signInBean

        if (this.activity?.isDestroyed == true) {
            return
        }

        // A non-withdraw sign-in only rebinds and stores the bean.
        if (!isWithdrawSignIn) {
            return
        }

        this.withdrawInfo = signInBean?.tx_daata
        withdrawRuleUrl = signInBean?.txgz_url

        // 签到余额全部进提现
        if (signInBean?.signed_finish == true) {
            // For a finished sign-in, a remaining "0.00" ends with a toast, while "2.30" opens the
            // balance dialog with type 1.
            val money = withdrawInfo?.shengyu_money ?: "0.00"
            if (money.toFloat() <= 0f) {
                ToastHelper.show("签到余额已全部提现")
                return
            }

            signedFinish = true
            withdrawType = 1
            // 第二次签到 且 第二次签到有施放激励视频
            val result = withdrawInfo?.jlsp_num == 1

            showUserSignInBalanceDialog(
                withdrawType,
                money,
                result,
                withdrawRuleUrl
            )
            return
        }

        // 每日签到
        signedFinish = false
        // Only today's unsigned entries count; if there are none, for example because today is
        // already signed, no dialog is shown.
        val dailyGolds = mutableListOf<NewerSevenSignInBean.DailyGold>()
        signInBean?.daily_gold?.forEach {
            if (it.is_today == true && it.is_signed == 0) {
                dailyGolds.add(it)
            }
        }

        if (dailyGolds.isEmpty()) {
            return
        } else {
            log("签到调用55","")

            newerSignInDialog = NewerSignInDialog.show(
                this.activity!!,
                signInBean, {
                    // The picked day restarts the flow at phase 1, without the incentive-video
                    // path.
                    dailyGold = it
                    withdrawType = 1
                    isIncentiveVideo = false

                    // For a video-backed day the record decides the ad: a missing or expired
                    // record leads to the reward-video action and a valid one to the full-screen
                    // action. Any other record state falls through to the direct withdrawal below.
                    if (dailyGold?.jlsp_num == 1) {
                        var text = this.signInBean?.gdydz_qiandao_text1
                        // With no server text, the message is built from the day's money, for
                        // example "0.3元现金马上到账".
                        if (TextUtils.isEmpty(text)) {
                            text = "${dailyGold?.money}元现金马上到账"
                        }
                        if (!RecordHelper.hasRecord("zfbqdmrscksp") || RecordHelper.isExpired("zfbqdmrscksp")) {
                            log("签到调用6060", "")
                            ADTransitionDialog.show(
                                this.activity,
                                text,
                                NewerSignInRewardVideoAction(this)
                            )
                            return@show
                        }
                        if (RecordHelper.isValid("zfbqdmrscksp")) {
                            log("签到调用66", "")
                            ADTransitionDialog.show(
                                this.activity,
                                text,
                                NewerSignInFullScreenAdAction(this)
                            )
                            return@show
                        }
                    }

                    log("签到调用88", "")
                    checkWithdrawState()
                },
                {
                    // The dialog's second callback only shows an interstitial.
                    log("签到调用8080", "")
                    showInterstitialAd()
                })
        }
    }

    //初始化滑动验证
    private fun initCaptcha() {
        // The verifying flag is raised on every call, before the captcha id is checked.
        AppContext.setCaptchaVerifying(true)

        // The listener is built once and reused by every later captcha.
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    log(logTag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, message: String) {
                    log(logTag, "YiDunVerify result = $result validate = $validate msg = $message")
                    // A non-empty validate string is the token sent with captcha_id; the server's
                    // answer comes back through captchaVerifyData.
                    if (!TextUtils.isEmpty(validate)) {
                        log(logTag, "YiDunVerify 验证成功 ")
                        withdrawInfo ?: return
                        log("签到调用212111", "")
                        signInViewModel.verifyCaptcha(
                            token = validate,
                            captchaId = withdrawInfo?.captcha_id ?: ""
                        )
                    } else {
                        log(logTag, "YiDunVerify 验证失败 ")
                        signInViewModel.onVerifyFailed()
                    }
                }

                override fun onClose(closeType: Captcha.CloseType) {

                    log(logTag, "Guide 8874 onClose 用户关闭验证码 ")
                    // A close for any reason other than successful verification ends with an
                    // interstitial, and so does onError.
                    if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        showInterstitialAd()
                    }
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        log(logTag, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        log(logTag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        log(logTag, "YiDunVerify onClose loading关闭")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    log(logTag, "YiDunVerify code = $code msg = $msg")
                    showInterstitialAd()
                }
            }
        }

        val captchaId = withdrawInfo?.captcha_id
        // The mode is chosen by comparing verify_mode with the enum's string form. Any other
        // value, including null, selects MODE_INTELLIGENT_NO_SENSE.
        val isModeCaptcha =
            CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == withdrawInfo?.verify_mode

        if (!TextUtils.isEmpty(captchaId)) {
            log(logTag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            val configuration: CaptchaConfiguration =
                CaptchaConfiguration.Builder().captchaId(captchaId)
                    .mode(
                        when (isModeCaptcha) {
                            true -> CaptchaConfiguration.ModeType.MODE_CAPTCHA

                            else -> CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                        }
                    )
                    .listener(captchaListener)
                    .timeout(10000)
                    .debug(AppContext.isDebug())
                    .build(activity)
            // Nothing is shown when captcha_id is null or empty; the timeout above is in
            // milliseconds.
            val captcha = Captcha.getInstance().init(configuration)
            captcha.validate()
        }
    }

    /**
     * 验证电话号码
     */
    private fun verifyPhone() {
        val permissionList = mutableListOf<String>()
        if (activity == null) {
            return
        }

        // API 30 and above ask for READ_PHONE_NUMBERS, older versions for READ_PHONE_STATE.
        val permission = if (Build.VERSION.SDK_INT >= 30) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }

        // If the permission check throws, the stack trace is printed and the list stays empty, so
        // the code carries on as if permission were granted.
        try {
            if (ContextCompat.checkSelfPermission(activity!!, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (permissionList.isEmpty()) {
            if (activity == null) {
                return
            }
            // With permission held, verification starts directly. Its result is passed to
            // verifyPhoneResult only while the activity is alive and comes back through
            // phoneVerifyData.
            AdManager.instance()
                .requestVerify(activity!!, { mode, token ->
                    log("签到调用33333333","$mode   $token")
                    (activity?.takeIf { !it.isDestroyed })?.let {
                        signInViewModel.verifyPhoneResult(mode, token)
                    }
                }, logTag)
        } else {
            log("签到调用1414","")
            // Without permission, the launcher asks for it and requests verification from its
            // callback.
            permissionLauncher?.launch(permissionList.toTypedArray())
        }
    }

    private fun handleWithdrawResult(
        success: Boolean?,
        bean: NewerSignInWithdrawResultBean?
    ) {
        // Runs for every withdrawResultData value, where a non-null result means success. In phase
        // 1, success moves to phase 2 and either opens the captcha or resubmits after one second.
        // In phase 2, success reports 1 and opens the full or partial dialog. Any failure shows an
        // interstitial.
        if (activity != null && activity!!.isDestroyed) {
            return
        }

        log("签到调用2020", "$success  $withdrawType")
        if (success == true) {
            when (withdrawType) {
                1 -> {
                    withdrawType = 2

                    // 是否进行滑动验证
                    var isGoSlideVerify = true
                    // The captcha is skipped only for a first-day pick without the incentive video
                    // whose amount parses to exactly 0.01.
                    dailyGold?.run {
                        if (today == 1 && !isIncentiveVideo && withdrawInfo?.money?.toFloat() == 0.01f) {
                            isGoSlideVerify = false
                        }
                    }

                    // 行为验证(滑动验证)
                    if (isGoSlideVerify) {
                        if (withdrawInfo?.is_verify_captcha == true) {
                            log("签到调用221", "")
                            initCaptcha()
                            return
                        }
                    }

                    log("签到调用4343", "")
                    // The one-second wait runs on GlobalScope, so leaving the screen does not
                    // cancel the resubmission.
                    GlobalScope.launch {
                        delay(1000L)
                        log("签到调用45545", "")
                        signInViewModel.submitWithdraw(
                            money = withdrawInfo?.money ?: "",
                            type = withdrawInfo?.type ?: "",
                            withdrawId = withdrawInfo?.withdraw_id.toString(),
                            withdrawOperationId = withdrawType.toString(),
                            source = "2"
                        )
                    }
                }

                2 -> {
                    if (activity != null && activity!!.isDestroyed) {
                        return
                    }
                    Log.e("devtag", "提现成功---")
                    resultCallback?.invoke(1)
                    // Remaining balance picks the dialog: "0" or less shows the all-withdrawn
                    // dialog with the withdrawn amount, while "0.50" left shows the partial dialog
                    // with the result's amount.
                    val money = withdrawInfo?.shengyu_money ?: "0"
                    if (money.toFloat() <= 0f) {
                        showSignInAllWithdrawDialog(withdrawInfo?.money)
                    } else {
                        // 部分提现
                        showPartWithdrawDialog(bean?.money.toString())
                    }
                }
            }
        } else {
            showInterstitialAd()
        }
    }

    private fun applySecondWithdrawInfo(bean: NewerSecondSignInWithdrawInfoBean?) {
        // Replaces the terms with the second sign-in's data and runs the checks again. A null bean
        // changes nothing.
        if (activity != null && activity!!.isDestroyed) {
            return
        }

        if (bean == null) {
            return
        }

        withdrawInfo = bean.tx_daata

        log("签到调用2121","")
        checkWithdrawState()
    }

    //申请电话认证
    @SuppressLint("UseRequireInsteadOfGet")
    private fun requestPhoneVerify() {
        // Starts phone verification tagged with logTag, so onUserVerityEvent can recognise the
        // result.
        if (activity == null) {
            return
        }
        AdManager.instance().requestPhoneVerify(activity!!, false, logTag)
    }

    private fun observeViewModel() {
        // Observers from the previous view owner are removed first, so after a rebind each value
        // is delivered only once.
        lifecycleOwner?.run {
            signInViewModel.secondWithdrawInfoData.removeObservers(this)
            signInViewModel.withdrawResultData.removeObservers(this)
            signInViewModel.phoneVerifyData.removeObservers(this)
            signInViewModel.captchaVerifyData.removeObservers(this)
            signInViewModel.verifyErrorData.removeObservers(this)
        }

        if (fragment == null) {
            return
        }

        // Must be called after the fragment's view exists, because the viewLifecycleOwner getter
        // throws before then.
        if (fragment?.viewLifecycleOwner == null) {
            return
        }

        // Observing through the view owner stops delivery once the fragment's view is destroyed.
        lifecycleOwner = fragment?.viewLifecycleOwner

        signInViewModel.run {
            //获取提现数据
            secondWithdrawInfoData.observe(lifecycleOwner!!) {
                log("签到调用2525", it.toString())
                if (it != null) {
                    applySecondWithdrawInfo(it)
                }
            }

            //是否提现成功
            withdrawResultData.observe(lifecycleOwner!!) {
                log("签到调用2424", it.toString())
                handleWithdrawResult(
                    it != null, it
                )
            }

            //电话号码认证
            phoneVerifyData.observe(lifecycleOwner!!) {
                if (activity?.isDestroyed == true) {
                    return@observe
                }
                log("签到调用1515", it.toString())
                // A successful check clears the phone condition locally and resumes; a failure
                // starts phone verification again.
                if (it) {
                    if (withdrawInfo == null) {
                        return@observe
                    }
                    ToastHelper.show("手机号认证成功")
                    withdrawInfo?.is_verify_phone = false
                    checkWithdrawState()
                } else {
                    AdManager.instance().requestPhoneVerify(activity!!, false, logTag)
                }
            }

            //行为验证
            captchaVerifyData.observe(lifecycleOwner!!) {
                if (activity?.isDestroyed == true) {
                    return@observe
                }

                log("签到调用1616", "")
                // Passing clears the captcha flag. withdrawType is already 2, so the resumed check
                // submits the second phase.
                if (it.result == true) {
                    if (withdrawInfo == null) {
                        return@observe
                    }
                    withdrawInfo?.is_verify_captcha = false
                    checkWithdrawState()
                } else {
                    ToastHelper.show("验证失败，请重新验证!")
                }
            }

            //验证失败
            verifyErrorData.observe(lifecycleOwner!!) {
                if (activity?.isDestroyed == true) {
                    return@observe
                }
                if (it != null) {
                    // captcha_verify_out tears down the captcha instance; any message is shown
                    // either way.
                    if (it.captcha_verify_out == true) {
                        try {
                            Captcha.getInstance().destroy()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!TextUtils.isEmpty(it.captcha_verify_out_text)) {
                        ToastHelper.show(it.captcha_verify_out_text.toString())
                    }
                }
            }
        }
    }

    /**
     * The default, true, does full setup for a new activity; false, used when only the fragment
     * changes, only re-attaches observers.
     */
    private fun setupFragmentState(isInitView: Boolean? = true) {
        if (isInitView == true) {
            authHelper = AuthHelper(activity, this)
            requestPhoneVerify()
        }

        observeViewModel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseMessageAuthEvent(event: MessageAuthEvent?) {
        // Only a successful message-auth event acts, and it just shows an interstitial.
        if (activity?.isDestroyed == true) {
            return
        }
        if (event != null) {
            if (event.isSuccess) {
                log("签到调用2323", "")
                showInterstitialAd()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerifyEvent?) {
        // Only events whose id matches logTag, the tag this class passes with its verification
        // requests, clear the phone condition and resume.
        if (activity?.isDestroyed == true) {
            return
        }
        if (event != null) {
            if (TextUtils.equals(logTag, event.id())) {
                log("签到调用3434", "")
                withdrawInfo?.is_verify_phone = false
                checkWithdrawState()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideoEvent(event: RewardEvent?) {
        // At the sign-in position, the sign-in dialog is closed and the checks resume. At the
        // balance position, the balance dialog is closed, then the flow resumes if sign-in is
        // finished or asks the ViewModel for the picked day's unified video.
        if (activity?.isDestroyed == true) {
            return
        }
        val type = event?.type()

        if (type == RewardEventType.newerSignInPosition) {
            newerSignInDialog?.dismiss()
            log("签到调用3535", "")
            checkWithdrawState()
        } else if (type == RewardEventType.userBalancePosition) {
            // Same guard as the balance dialog's listener: the flow needs a picked day or a
            // finished sign-in.
            if (dailyGold == null && !signedFinish) {
                return
            }
            userBalanceDialog?.dismiss()
            log("签到调用3636", "")
            if (signedFinish) {
                checkWithdrawState()
            } else {
                signInViewModel.requestUnifiedVideo(dailyGold?.day.toString())
            }
        }
    }
}
