/*
 * Centered popup with two exits. Close only dismisses, while the video button sets toVideoEvent on
 * the app-wide view model to 0 before dismissing, the same flow as ClockInRewardDialog but with no
 * amount shown.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garrilix.common.app.appViewModel
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R

@SuppressLint("ViewConstructor")
class DepositSuccessDialog(context: FragmentActivity
) : CenterPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_deposit_success
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.ivClose).setOnClickListener {
            onCloseClick(it)
        }
        findViewById<View>(R.id.tvToVideo).setOnClickListener {
            onVideoClick(it)
        }
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun onVideoClick(it: View) {
        appViewModel().toVideoEvent().value = 0
        dismiss()
    }

}
