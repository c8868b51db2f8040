package com.garrilix.common.event

/**
 * Posted by the phone bind page for the screen that opened it at position; success tells whether
 * the phone is now bound.
 */
class BindPhoneEvent(val success: Boolean, val position: String)
