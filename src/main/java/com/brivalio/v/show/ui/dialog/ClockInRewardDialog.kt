/*
 * Centered popup that shows a red paper amount and offers two exits. Close only dismisses, while
 * the video button first sets toVideoEvent on the app-wide view model to 0 and then dismisses.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrilix.common.app.appViewModel
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R

@SuppressLint("ViewConstructor")
class ClockInRewardDialog(context: Context, private val redPaperNum: String
) : CenterPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clock_in_reward
    }

    override fun onCreate() {
        super.onCreate()
        // The amount is shown exactly as passed, with no formatting.
        findViewById<TextView>(R.id.tvRedPaperNum).text = redPaperNum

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
