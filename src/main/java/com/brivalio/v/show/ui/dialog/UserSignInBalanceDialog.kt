/*
 * A centered popup that shows a sign-in balance in one of three variants picked by dialogType, and
 * is opened through the companion's show(). For variant 1, onShow starts a countdown from the
 * configured auto-jump seconds. When that countdown finishes, the dialog dismisses itself and
 * calls clickListener(1), unless a user action has set jumpCancelled. onCreate registers the
 * dialog with EventBus and binds the layout, and onDismiss unregisters it and clears the tracked
 * instance. Opening the rules page cancels the timer, and a CloseWebPageEvent from that web page
 * resumes it from the remaining countDownMillis.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garrilix.common.app.AppContext
import com.garrilix.common.event.CloseWebPageEvent
import com.garrilix.common.event.SignCalendarRemindEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.webview.WebViewActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogUserSignInBalanceBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchConfig
import unnamed.Analytics
import unnamed.ClickUtils
import unnamed.DensityUtil
import unnamed.PopupBuilderFactory
import unnamed.WithdrawReminder
import unnamed.dp

@SuppressLint("ViewConstructor")
class UserSignInBalanceDialog constructor(
    private val activity: Activity,
    private val fragment: Fragment?,
    private val dialogType: Int?//1 签到获得余额弹窗  2 设置签到提醒  3 明日再来
    ,
    private val balance: String?,
    private val shouldShowExtra: Boolean?,
    private val ruleUrl: String?,
    extra: String?,
    private val clickListener: (Int) -> Unit,
    private val closeListener: (Int) -> Unit
) : CenterPopupView(activity) {
    companion object {
        /**
         * Only one instance is tracked, until it is dismissed, and show() dismisses a still-visible
         * previous one before creating the next.
         */
        private var currentDialog: BasePopupView? = null

        /**
         * Returns null and shows nothing when the activity is missing or destroyed. Otherwise it
         * builds the popup, caps its width at the screen width minus 50.dp() and its height at the
         * screen height, and forwards both listeners through wrapping lambdas.
         */
        fun show(
            activity: Activity?,
            fragment: Fragment?,
            dialogType: Int?,
            balance: String?,
            shouldShowExtra: Boolean?,
            ruleUrl: String?,
            extra: String?,
            clickBtnListener: (Int) -> Unit,
            closeListener: (Int) -> Unit
        ): BasePopupView? {
            if (activity == null || activity.isDestroyed) {
                return null
            }
            if (currentDialog?.isShow == true) {
                currentDialog?.dismiss()
            }
            val builder = PopupBuilderFactory.create(activity)
            val width = DensityUtil.getScreenWidth(activity) - 50.dp()
            val height = DensityUtil.getScreenHeight(activity)
            val popupDialog = UserSignInBalanceDialog(
                activity,
                fragment,
                dialogType,
                balance,
                shouldShowExtra,
                ruleUrl,
                extra,
                { clickBtnListener(it) },
                { closeListener(it) }
            )
            builder.maxWidth(width)
            builder.maxHeight(height)
            builder.asCustom(popupDialog)
            popupDialog.show()
            // The new dialog is recorded only after show(), so onDismiss on an older instance
            // compares against this reference.
            currentDialog = popupDialog
            return currentDialog
        }
    }



    /**
     * Remaining countdown time in milliseconds, updated on each tick; a value above zero is what
     * lets onCloseWebPageEvent restart the timer, and finishing or closing resets it to 0.
     */
    private var countDownMillis: Long = 0
    /**
     * Once true, it is never reset; later ticks finish at once, and onFinish skips
     * clickListener(1).
     */
    private var jumpCancelled = false
    private var binding: DialogUserSignInBalanceBinding? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Nulling the field makes a later countDownTimer?.onFinish() a no-op after cancellation.
     */
    private fun cancelCountDown() {
        countDownTimer?.let { timer ->
            timer.cancel()
            countDownTimer = null
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown(offset: Long) {
        // A zero or negative offset, for example when auto_jump_time is missing, shows no
        // countdown text and starts no timer.
        if (offset <= 0L) {
            return
        }
        binding?.tvCountDownNum?.apply {
            // Set before the first tick so the label appears at once; for example, offset 5000
            // shows "5s自动跳转".
            text = "${offset / 1000}s自动跳转"
            visible()
        }
        // Any earlier timer is cancelled first, so resuming after the web page never leaves two
        // timers running.
        cancelCountDown()
        countDownTimer = object : CountDownTimer(offset, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isDismiss) return
                // Routing through onFinish dismisses the dialog; because jumpCancelled is true,
                // clickListener is not called.
                if (jumpCancelled) {
                    onFinish()
                    return
                }
                countDownMillis = millisUntilFinished
                binding?.tvCountDownNum?.apply {
                    // Integer division truncates, so a tick at 4200 ms left reads "4s自动跳转".
                    text = "${millisUntilFinished / 1000}s自动跳转"
                }
            }

            override fun onFinish() {
                if (isDismiss) return
                binding?.tvCountDownNum?.gone()
                dismiss()
                // Cancelling after dismiss also stops further ticks when onFinish is reached from
                // onTick.
                cancelCountDown()
                countDownMillis = 0L
                if (!jumpCancelled) {
                    clickListener(1)
                }
            }
        }
        countDownTimer?.start()
    }

    @SuppressLint("SetTextI18n")
    private fun showBalance() {
        val span = SpannableString("¥${balance}").apply {
            // The span covers only index 0, the "¥" sign, and sets it to 39 dp because the second
            // argument marks the size as dip.
            setSpan(
                AbsoluteSizeSpan(39, true),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding?.apply {
            tvBalance.text = span
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_sign_in_balance
    }

    /**
     * 页面信息收集
     */
    override fun onShow() {
        super.onShow()
        if (dialogType == 1) {
            // Seconds become milliseconds: a value of 3 gives 3000; a missing config gives 0, so
            // startCountDown returns without starting.
            countDownMillis =
                (AdSwitchConfig.appConfig?.getAuto_jump_time()
                    ?: 0) * 1000L
            startCountDown(countDownMillis)
        }
        // Type 2 logs no show event; type 1 logs continue_show, type 3 logs tomorrow_show, and any
        // other value sends an empty name.
        if (dialogType != 2) {
            Analytics.getInstance().onEvent(
                AppContext.instance,
                when (dialogType) {
                    1 -> {
                        "continue_show"
                    }
                    3 -> {
                        "tomorrow_show"
                    }
                    else -> {
                        ""
                    }
                }
            )
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The reference is cleared only when it points at this instance, so a late dismissal of an
        // older dialog keeps a newer one tracked.
        if (currentDialog === this) currentDialog = null
        val mEventBus = EventBus.getDefault()
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val mEventBus = EventBus.getDefault()
        // The isRegistered guard avoids registering twice with EventBus.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this)
        }
        // Binds to popupImplView, which the base popup inflates from getImplLayoutId.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            setShowExtra(shouldShowExtra)
            setType(dialogType)
            tvContinue.text = when (dialogType) {
                2 -> {
                    "提醒我"
                }
                3 -> {
                    "明日再来"
                }
                else -> "继续提现"
            }
            // Types 2 and 3 hide the first close icon, the rule link and the countdown, show
            // ivCloseTwo instead, and swap in a different title image with its own aspect ratio.
            if (dialogType != 1) {
                ivCloseOne.gone()
                ivTitle.let { anim ->
                    anim.setBackgroundResource(R.mipmap.icon_my_tomorrow_sign_balance)
                    anim.layoutParams =
                        (anim.layoutParams as ConstraintLayout.LayoutParams).apply {
                            dimensionRatio = "466:73"
                        }
                }

                tvGoRule.gone()
                tvCountDownNum.gone()
                ivCloseTwo.visible()
            }
            val anim = AnimationUtils.loadAnimation(
                activity,
                R.anim.btn_scale_anim
            )
            btnContinue.animation = anim

            // The layout calls these ClickHandler methods through the data-binding click variable.
            setClick(ClickHandler())
        }
        showBalance()
    }

    inner class ClickHandler {
        fun openRules() {
            // A null or empty URL only shows a toast and leaves the countdown running.
            if (!TextUtils.isEmpty(ruleUrl)) {
                // The timer is cancelled, but countDownMillis is kept so that closing the web page
                // can resume from the remaining time.
                cancelCountDown()
                val intent = Intent(context, WebViewActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "Url" to ruleUrl,
                            "Title" to "签到提现规则",
                            "isShowClose" to true
                        )
                    )
                }
                activity.startActivity(intent)
            } else {
                ToastHelper.showToast("暂无链接")
            }
        }

        /**
         * 关闭弹窗
         */
        fun onSignClick() {
            // Zeroing countDownMillis here means a later CloseWebPageEvent cannot restart the
            // timer after the user closed the dialog.
            if (dialogType == 1) {
                jumpCancelled = true
                countDownMillis = 0L
                cancelCountDown()
            }
            // closeListener receives dialogType, which must be non-null at this point.
            closeListener(dialogType!!)
            dismiss()
        }

        /**
         * 继续提现/明日再来/提醒我
         */
        fun onContinueClick() {
            if (!ClickUtils.canClick())return
            when (dialogType) {
                3 -> {
                    // Type 3 dismisses the dialog before reporting 3 to clickListener.
                    dismiss()
                    clickListener(dialogType!!)
                }
                2 -> {
                    // The dialog stays open here; onSignCalendarRemindEvent is what closes it.
                    WithdrawReminder().requestCalendarPermission(
                        39321,
                        activity,
                        fragment,
                        true
                    )
                }
                else -> {
                    Analytics.getInstance().onEvent(
                        AppContext.instance,
                        "continue_click"
                    )
                    // A running timer's onFinish dismisses the dialog; jumpCancelled keeps it from
                    // also calling clickListener(1), which the next line calls once.
                    jumpCancelled = true
                    // When no timer is running, this call does nothing, and this branch does not
                    // dismiss the dialog itself.
                    countDownTimer?.onFinish()
                    clickListener(dialogType!!)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseWebPageEvent(event: CloseWebPageEvent?) {
        event?.apply {
            // Only events naming DT-WebViewActivity, received while the activity is alive, are
            // handled.
            if (activity.isDestroyed || !android.text.TextUtils.equals(
                    pageName,
                    "DT-WebViewActivity"
                )
            ) {
                return
            }
            // For example, if 2300 ms were left when the rules page opened, the countdown restarts
            // at 2300 and shows "2s自动跳转".
            if (countDownMillis > 0) {
                startCountDown(countDownMillis)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: SignCalendarRemindEvent?){
        event?.apply {
            ToastHelper.showToast(
                if (isSuccess) { "已成功添加至日历" } else { "添加失败！" }
            )
            // Always reports 2 to closeListener, whatever dialogType is, and then dismisses the
            // dialog.
            closeListener(2)
            dismiss()
        }
    }
}
