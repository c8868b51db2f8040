package com.garrilix.common.event

/**
 * Posted when a reward video of module 16000 ends: type is the module, rewardType the position that
 * asked for it (RewardEventType), rewardData (also read as callValue) the ad's value.
 */
class DpRewardEvent(val rewardType: Int, val type: Int, val rewardData: String) {
    /**
     * Computed on each read, so it always equals rewardData.
     */
    val callValue: String get() = rewardData
}
