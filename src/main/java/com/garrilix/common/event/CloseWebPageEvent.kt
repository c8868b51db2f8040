package com.garrilix.common.event

/**
 * Posted when a web page closes; pageName tells which one.
 */
class CloseWebPageEvent(val pageName: String)
