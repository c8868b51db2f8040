package com.garrilix.common.bean

/**
 * The newer seven-day sign-in: the days with their rewards, the sign-in balance text, whether
 * Alipay is bound, the withdrawal to make next (tx_daata) and the rule page.
 */
data class NewerSevenSignInBean(
    var yue_text: String? = null,
    var bind_ali: Boolean? = null,
    var txgz_url: String? = null,
    var gdydz_qiandao_text1: String? = null,
    var signed_finish: Boolean? = null,
    var daily_gold: List<DailyGold>? = null,
    var tx_daata: NewerSignInWithdrawInfoBean? = null
) {
    /**
     * One sign-in day: is_signed 1 once signed; jlsp_num 1 when a reward video comes before it;
     * today 1 on the current day.
     */
    data class DailyGold(
        var day: Int? = null,
        var money: String? = null,
        var is_today: Boolean? = null,
        var is_signed: Int? = null,
        var jlsp_num: Int? = null,
        var today: Int? = null
    )
}
