package com.garrilix.common.event

/** Posted when the server answered a withdrawal's captcha result: passed or not. */
class YiDunVerifyEvent(val isSuccess: Boolean)
