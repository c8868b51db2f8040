package com.garrilix.common.bean

/**
 * The new-user red packet: the amount it paid.
 */
data class RedPacketBean(var hongbao_gold: String? = null)
