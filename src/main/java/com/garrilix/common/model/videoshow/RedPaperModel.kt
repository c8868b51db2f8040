package com.garrilix.common.model.videoshow

class RedPaperModel {
    /**
     * The withdrawal page's info: the red-packet balance (gold, in yuan), the yuanbao count, the
     * withdraw options (list) and whether Alipay is bound (is_bind_zfb 1).
     */
    class Result(var gold: String? = null, var yb: Long = 0, var list: List<Option>? = null, var is_bind_zfb: Int = 0)

    /** A withdraw option: its id (withdraw_id), the cash it pays (money, yuan) and its price in yuanbao. */
    class Option(var id: Int = 0, var money: String? = null, var yb: Long = 0)
}
