package com.garrilix.common.event

/**
 * Posted when a reward video closes.
 */
class RewardClosedEvent
