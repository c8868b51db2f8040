// Stands in for the ad SDK's interstitial (com.garrilix.ad.msdk): no ad network here, so nothing
// shows. A show reports, on the main looper, the ad shown and then closed to the listener, if any.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import unnamed.FullScreenAdListener

class InterFullSinglePresenter private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun show(placement: Int, listener: FullScreenAdListener?, activity: Activity) {
        handler.post {
            listener?.onAdShow()
            listener?.onAdClose()
        }
    }

    fun showAd(placement: Int, listener: FullScreenAdListener?, activity: Activity) = show(placement, listener, activity)

    fun showAd(placement: Int, activity: Activity) = show(placement, null, activity)

    fun loadAd(placement: Int, listener: FullScreenAdListener?, activity: Activity) = show(placement, listener, activity)

    fun showInterFullAd(placement: Int, listener: FullScreenAdListener?, activity: Activity) = show(placement, listener, activity)

    companion object {
        private val INSTANCE = InterFullSinglePresenter()

        fun getInstance(activity: Activity): InterFullSinglePresenter = INSTANCE
    }
}
