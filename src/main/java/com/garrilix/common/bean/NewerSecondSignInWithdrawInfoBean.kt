package com.garrilix.common.bean

/**
 * A further withdrawal from the sign-in balance on a signed day.
 */
data class NewerSecondSignInWithdrawInfoBean(var tx_daata: NewerSignInWithdrawInfoBean? = null)
