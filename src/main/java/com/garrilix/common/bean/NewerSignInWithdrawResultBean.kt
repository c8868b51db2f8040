package com.garrilix.common.bean

/**
 * The answer to a sign-in withdrawal step: the amount.
 */
data class NewerSignInWithdrawResultBean(var money: String? = null)
