package com.garrilix.common.bean

/**
 * The sign-in withdrawal to make next: its amount, the sign-in balance before it (shengyu_money)
 * and after it (jrqdsy_money), jlsp_num 1 when the balance left is taken through reward videos, and
 * the checks still needed (phone, captcha).
 */
data class NewerSignInWithdrawInfoBean(
    var money: String? = null,
    var type: String? = null,
    var withdraw_id: Int? = null,
    var shengyu_money: String? = null,
    var jrqdsy_money: String? = null,
    var jlsp_num: Int? = null,
    var is_verify_phone: Boolean? = null,
    var is_verify_captcha: Boolean? = null,
    var captcha_id: String? = null,
    var verify_mode: String? = null
)
