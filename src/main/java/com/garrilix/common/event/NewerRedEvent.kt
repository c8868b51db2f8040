package com.garrilix.common.event

/**
 * Asks the main screen to show the new-user red packet (isShow true).
 */
class NewerRedEvent(val isShow: Boolean?)
