package com.garrilix.common.model.videoshow

/**
 * No members; Result carries gold, which may be null.
 */
class ClockInRewardModel {
    /**
     * The amount a clock-in paid.
     */
    data class Result(var gold: String? = null)
}
