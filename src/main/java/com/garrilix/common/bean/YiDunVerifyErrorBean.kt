package com.garrilix.common.bean

/**
 * captcha_verify_out defaults to false, which means attempts remain.
 */
class YiDunVerifyErrorBean {
    /**
     * Whether the user has used up the captcha attempts, and the text to show.
     */
    data class Result(
        var captcha_verify_out: Boolean = false,
        var captcha_verify_out_text: String? = null
    )
}
