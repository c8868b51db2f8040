package com.garrilix.common.model.videoshow

/**
 * No members of its own. Money fields are strings in yuan; yuanbao counts are Long and default to
 * 0.
 */
class RedPaperModel {
    /**
     * The withdrawal page's info: the red-packet balance (gold, in yuan), the yuanbao count, the
     * withdraw options (list), whether Alipay and the phone are bound (is_bind_zfb, is_bind_phone 1) and
     * the captcha a withdrawal passes (captcha_id; none when empty).
     */
    class Result(var gold: String? = null, var yb: Long = 0, var list: List<Option>? = null, var is_bind_zfb: Int = 0,
                 var is_bind_phone: Int = 0, var captcha_id: String? = null)

    /** A withdraw option: its id (withdraw_id), the cash it pays (money, yuan) and its price in yuanbao. */
    class Option(var id: Int = 0, var money: String? = null, var yb: Long = 0)
}
