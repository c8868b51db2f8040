// Stands in for the ad SDK's full-screen video (com.garrilix.ad.msdk): no ad network here, so no
// video plays. A show reports, on the main looper, the ad shown and then closed.
package com.garrilix.ad.msdk.presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import unnamed.FullScreenAdListener

class FullScreenPresenter private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun showFullScreenAd(placement: Int, listener: FullScreenAdListener?, context: Context) {
        handler.post {
            listener?.onAdShow()
            listener?.onAdClose()
        }
    }

    fun show(placement: Int, listener: FullScreenAdListener?, context: Context) = showFullScreenAd(placement, listener, context)

    fun showAd(placement: Int, listener: FullScreenAdListener?, context: Context) = showFullScreenAd(placement, listener, context)

    companion object {
        private val INSTANCE = FullScreenPresenter()

        fun getInstance(context: Context): FullScreenPresenter = INSTANCE

        fun getOrCreate(context: Context): FullScreenPresenter = INSTANCE
    }
}
