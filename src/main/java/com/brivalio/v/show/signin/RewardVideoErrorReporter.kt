package com.brivalio.v.show.signin

import unnamed.AdRequestBuilder
import unnamed.AdRewardCallback

/**
 * Reports a full-screen reward video error to the builder's report callback.
 */
class RewardVideoErrorReporter(private val builder: AdRequestBuilder) : AdRewardCallback(builder) {

    /**
     * Every code is reported as the same failure message to the report callback, if one is set.
     */
    override fun onAdShown(code: Int) {
        builder.reportCallback?.onFailure("RewardVideoErrorFull")
    }
}
