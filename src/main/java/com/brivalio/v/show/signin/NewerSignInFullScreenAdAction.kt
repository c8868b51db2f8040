/*
 * Shows a full-screen ad for the newer sign-in. Closing it posts a RewardEvent with the newer
 * sign-in position on the default EventBus. Earning the reward shows an interstitial ad, and the
 * show callback does nothing.
 */
package com.brivalio.v.show.signin

import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.event.RewardEventType
import org.greenrobot.eventbus.EventBus
import unnamed.FullScreenAdListener
import unnamed.LogUtils

/**
 * Shows the full-screen ad for the newer sign-in dialog.
 */
internal class NewerSignInFullScreenAdAction(private val helper: SignInHelper) : () -> Unit {

    override fun invoke() {
        val fullScreenPresenter = FullScreenPresenter.getOrCreate(helper.activity!!)
        val newerSignInAdListener = object : FullScreenAdListener {
            override fun onAdClose() {
                LogUtils.log("签到调用77", "")
                // The event carries an empty string, and only the position identifies it.
                EventBus.getDefault().post(RewardEvent("", RewardEventType.newerSignInPosition))
            }

            override fun onAdReward() {
                helper.showInterstitialAd()
            }

            override fun onAdShow() {
            }
        }
        fullScreenPresenter.showFullScreenAd(1053, newerSignInAdListener, helper.activity!!)
    }
}
