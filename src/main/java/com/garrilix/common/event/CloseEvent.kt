package com.garrilix.common.event

/**
 * Posted when the phone bind page is left through its back arrow without binding.
 */
class CloseEvent(val closed: Boolean)
