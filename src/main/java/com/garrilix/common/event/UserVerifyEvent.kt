package com.garrilix.common.event

/**
 * Posted when a phone verification passes; its tag (also id()) names the screen that asked for it.
 */
class UserVerifyEvent(val tag: String) {
    /**
     * Same value as tag, for callers that read it as id().
     */
    fun id(): String = tag
}
