package com.garrilix.common.event

/**
 * Posted when the sign-in calendar reminder was set (isSuccess) or could not be.
 */
class SignCalendarRemindEvent(val isSuccess: Boolean)
