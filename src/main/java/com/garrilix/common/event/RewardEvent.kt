package com.garrilix.common.event

/**
 * Posted when a reward video of the sign-in and red-envelope modules ends (or the newer sign-in ad
 * closes): type is the position that asked for it (RewardEventType), read as type() or getType().
 */
class RewardEvent(val taskId: String, val type: Int) {
    /**
     * Returns the type property, so type() and getType() always agree.
     */
    fun type(): Int = type
}
