/*
 * A centred popup whose binding gets a ClickHandler and a title chosen from way. Each handler
 * dismisses the popup and then reports to onDone: the close handler passes false and the money
 * handler passes true. show blocks back and outside taps.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogWithdrawSuccessBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * Tells that the withdrawal went out, by the way named ("zfb" or "wx"); either button closes it.
 */
@SuppressLint("ViewConstructor")
class WithdrawSuccessDialog(
    context: Activity,
    private val way: String,
    private val onDone: (Boolean) -> Unit
) : CenterPopupView(context) {

    companion object {
        @JvmStatic
        fun show(activity: Activity, way: String, type: Int, status: Int, onDone: (Boolean) -> Unit) {
            // When the activity is destroyed nothing is shown, so onDone is never called.
            if (activity.isDestroyed) return
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(WithdrawSuccessDialog(activity, way, onDone))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_success

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogWithdrawSuccessBinding>(popupImplView)?.let {
            it.setDialogListener(ClickHandler())
            // Only "zfb" gets the title 支付宝提现; any other value of way, including an unknown one,
            // shows 微信提现.
            it.tvWayName.text = if (way == "zfb") "支付宝提现" else "微信提现"
        }
    }

    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
            onDone(false)
        }

        fun onMoneyClick() {
            dismiss()
            onDone(true)
        }
    }
}
