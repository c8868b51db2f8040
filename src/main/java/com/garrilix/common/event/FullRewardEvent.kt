package com.garrilix.common.event

/**
 * Posted when a full-screen ad of InterstitialAdLoader ends: placement is the one it was loaded for,
 * type 2 when it was watched to the end, callValue the ad's value.
 */
class FullRewardEvent(val placement: Int, val type: Int, val callValue: String)
