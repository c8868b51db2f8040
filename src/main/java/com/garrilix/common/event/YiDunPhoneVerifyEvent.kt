package com.garrilix.common.event

/**
 * Posted when the one-click phone check of a withdrawal was answered: success, or the server's
 * code and message of a refusal.
 */
class YiDunPhoneVerifyEvent(val isSuccess: Boolean, val code: Int, val message: String?)
