/*
 * A centred popup whose layout is bound through DialogTargetWithdrawBinding to an ActionListener.
 * Each of its two handlers dismisses the popup and then calls one callback: the title passes "zfb"
 * to onWithdraw, and the close calls onCancel. show disables back and outside taps.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogTargetWithdrawBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shown to an RTA target: withdraw now (to Alipay, the RTA's way) or close.
 */
@SuppressLint("ViewConstructor")
class TargetWithdrawDialog(
    context: Activity,
    private val onWithdraw: (String) -> Unit,
    private val onCancel: () -> Unit
) : CenterPopupView(context) {

    companion object {
        @JvmStatic
        fun show(activity: Activity, onWithdraw: (String) -> Unit, onCancel: () -> Unit) {
            // With a destroyed activity nothing is shown and neither callback ever runs.
            if (activity.isDestroyed) return
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(TargetWithdrawDialog(activity, onWithdraw, onCancel))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_target_withdraw

    override fun onCreate() {
        super.onCreate()
        // bind works on the view already inflated from getImplLayoutId; if it returns null, no
        // listener is set and neither handler can fire.
        DataBindingUtil.bind<DialogTargetWithdrawBinding>(popupImplView)?.listener = ActionListener()
    }

    inner class ActionListener {
        fun onTitleClick() {
            dismiss()
            onWithdraw("zfb")
        }

        fun onCloseClick() {
            dismiss()
            onCancel()
        }
    }
}
