package com.garrilix.common.bean

/**
 * The withdrawal record; each row's fields are display texts.
 */
data class WithdrawalBean(var txian_list: List<Txian_list>? = null) {
    /**
     * All three are display strings, status too; nothing here parses them.
     */
    data class Txian_list(
        var status: String? = null,
        var create_time: String? = null,
        var money: String? = null
    )
}
