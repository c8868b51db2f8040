package com.garrilix.common.event

/**
 * Posted when a reward video of module 19000 (clock-in) ends: type is the module, code the position
 * that asked for it.
 */
class MessageEvent(val type: Int, val code: Int)
