package com.garrilix.common.bean

/**
 * The logged-in user's offer: whether the user may withdraw at once (an RTA target) and the
 * balance that can be taken.
 */
class TargetWithdrawResultBean(var is_rta_target: Boolean? = null, var money: String? = null)
