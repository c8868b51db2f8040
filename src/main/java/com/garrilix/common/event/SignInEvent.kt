package com.garrilix.common.event

/**
 * Posted when a sign-in reward video (module 8000) ends, with the position that asked for it.
 */
class SignInEvent(val position: Int)
