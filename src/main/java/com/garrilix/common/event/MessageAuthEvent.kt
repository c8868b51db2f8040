package com.garrilix.common.event

/**
 * Posted when the SMS phone check ends; isSuccess tells whether it passed.
 */
class MessageAuthEvent(val isSuccess: Boolean)
