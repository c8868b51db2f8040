// Stands in for the ad SDK's reward video (com.garrilix.ad.msdk): no ad network here, so no video
// plays. A show reports, on the main looper, the ad shown, then the reward to the request (its
// handleCallback, with an ad value of 0: no ad was sold), then the ad closed.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import unnamed.AdRequestBuilder

class BestInterFullRewardAdPresenter private constructor() {

    interface AdCallback {
        fun onAdShown(code: Int) {}

        fun onAdClosed(code: Int) {}

        fun onAdFailed(code: Int, errorMsg: String?) {}
    }

    private val handler = Handler(Looper.getMainLooper())

    fun show(activity: Activity, request: AdRequestBuilder, callback: AdCallback) {
        handler.post {
            callback.onAdShown(request.position)
            request.handleCallback(request.moduleType, request.position, request.taskId, "0")
            callback.onAdClosed(request.position)
        }
    }

    fun showAd(activity: Activity, request: AdRequestBuilder, callback: AdCallback) = show(activity, request, callback)

    fun showRewardAd(activity: Activity, request: AdRequestBuilder, callback: AdCallback) = show(activity, request, callback)

    fun showFullRewardAd(activity: Activity, request: AdRequestBuilder, callback: AdCallback) = show(activity, request, callback)

    companion object {
        private val INSTANCE = BestInterFullRewardAdPresenter()

        fun getInstance(activity: Activity): BestInterFullRewardAdPresenter = INSTANCE
    }
}
