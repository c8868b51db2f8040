package com.garrilix.common.event

/**
 * Posted when a full-screen ad of InterstitialAdLoader shows (isClosed false) and when it closes.
 */
class YdVerifyEvent(@JvmField val placement: Int, @JvmField val isClosed: Boolean)
