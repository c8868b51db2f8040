/*
 * A centred popup showing a paid amount and the remaining balance, with an ok button that
 * dismisses it. onDismissed is hooked to onDismiss rather than to the button, so it runs however
 * the popup closes, including the back key, which show leaves enabled while turning outside taps
 * off.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R

/**
 * A part of the sign-in balance was paid: shows the amount and the balance left today; when it
 * closes, [onDismissed] runs.
 */
@SuppressLint("ViewConstructor")
class PartWithdrawDialog(
    activity: Activity,
    private val money: String,
    private val leftMoney: String?,
    private val onDismissed: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_part_withdraw

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_money).text = "¥$money"
        // A null leftMoney shows as 0.00, and the amount is shown as given with a ¥ prefix.
        findViewById<TextView>(R.id.tv_left).text = "今日签到余额还剩${leftMoney ?: "0.00"}元"
        findViewById<TextView>(R.id.tv_ok).setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissed()
    }

    companion object {
        /** Shows nothing without a live activity. */
        fun show(activity: Activity?, money: String, leftMoney: String?, onDismissed: () -> Unit): BasePopupView? {
            // When the activity is null or destroyed this returns null and onDismissed never runs,
            // so callers waiting on that callback must handle the null.
            if (activity == null || activity.isDestroyed) return null
            val dialog = PartWithdrawDialog(activity, money, leftMoney, onDismissed)
            XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(dialog)
            return dialog.show()
        }
    }
}
