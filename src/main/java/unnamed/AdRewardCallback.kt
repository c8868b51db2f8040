/*
 * Passes reward-ad callbacks to the presenter defaults and adds two side effects: an event when
 * the ad closes, and a failure report when it fails.
 */
package unnamed

import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.event.RewardClosedEvent
import org.greenrobot.eventbus.EventBus

/**
 * Reward ad callback. Delegates ad failures to the owning [AdRequestBuilder].
 */
open class AdRewardCallback(private var requestBuilder: AdRequestBuilder) : BestInterFullRewardAdPresenter.AdCallback {

    override fun onAdShown(code: Int) {
        super.onAdShown(code)
    }

    override fun onAdClosed(code: Int) {
        super.onAdClosed(code)
        // The event is posted after the base handling, so any subscriber on the default bus hears
        // of the close.
        EventBus.getDefault().post(RewardClosedEvent())
    }

    override fun onAdFailed(code: Int, errorMsg: String?) {
        super.onAdFailed(code, errorMsg)
        // Slot id, ad type and source id are read from the builder when the failure happens, and
        // the error message may be null.
        requestBuilder.reportFailure(requestBuilder.getSlotId(), requestBuilder.getAdType(), requestBuilder.getSourceId(), errorMsg)
    }
}
