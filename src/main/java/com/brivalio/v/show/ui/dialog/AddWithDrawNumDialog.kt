/*
 * Full-screen popup that shows progress from currentNum toward targetNum as a count and a
 * percentage bar. Its video button starts a full-screen reward ad built in showRewardAd from the
 * hosting activity, with DEPOSIT_REWARD_SOURCE as the reward event, and then dismisses. The close
 * button only dismisses.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.event.RewardEventType
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brivalio.v.show.R
import unnamed.AdRequestBuilder
import unnamed.AdRewardCallback

class AddWithDrawNumDialog(context: FragmentActivity, private val currentNum: Int, private val targetNum: Int) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_with_draw_num
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        val tvStartNum = findViewById<TextView>(R.id.tvStartNum)
        val tvEndNum = findViewById<TextView>(R.id.tvEndNum)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        tvStartNum.text = "${currentNum}"
        tvEndNum.text = "/$targetNum"
        // Integer percentage, multiplied before dividing so small ratios are not cut to 0:
        // currentNum 3 and targetNum 8 give 300 / 8 = 37. targetNum must be nonzero, because Int
        // division by zero throws ArithmeticException.
        progressBar.progress = ((currentNum * 100) / targetNum)

        findViewById<ImageView>(R.id.ivToVideo).setOnClickListener {
            showRewardAd(RewardEventType.DEPOSIT_REWARD_SOURCE)
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

    }

    private fun showRewardAd(rewardEventType: Int){
        // The early return happens only when context is null; no ad is requested in that case.
        val activity = context as Activity? ?: return
        val bestInterFullRewardAdPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        val builder = AdRequestBuilder(activity, 16000)
        builder.setRewardEvent(rewardEventType, "", "")
        builder.setExtra(null)
        bestInterFullRewardAdPresenter.showFullRewardAd(
            activity,
            builder.build(),
            AdRewardCallback(builder)
        )
    }

}
