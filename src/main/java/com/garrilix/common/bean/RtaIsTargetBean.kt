package com.garrilix.common.bean

/**
 * The server's answer whether this user is an RTA target.
 */
class RtaIsTargetBean(var is_rta_target: Boolean? = null)
