/*
 * Receives reward-video failures reported through a ReportCallback, as RewardVideoErrorReporter
 * does. Only the newer sign-in and user-balance positions fall back to an interstitial ad, and
 * every other failure and all progress reports are ignored.
 */
package com.brivalio.v.show.signin

import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.RewardEventType
import unnamed.ReportCallback

/**
 * Falls back to the interstitial ad when a sign-in reward video fails.
 */
class RewardVideoFailureFallback(
    private val param: RewardVideoParam,
    private val helper: SignInHelper
) : ReportCallback {

    override fun onFailure(msg: String) {
        val position = param.position
        if (position == RewardEventType.newerSignInPosition || position == RewardEventType.userBalancePosition) {
            helper.showInterstitialAd()
        }
    }

    override fun onProgress(progress: Float, msg: String) {
    }
}
