package com.garrilix.common.event

/**
 * Posted when a new-user red packet video ends: false for module 11000, true for 11001.
 */
class NewUserRewardEvent(val value: Boolean)
