package com.garrilix.common.bean

/**
 * The daily tasks (status 0 open, 1 done and unclaimed, 2 claimed), the yuanbao draws left and the
 * user's gold and yuanbao balances.
 */
data class TaskListBean(
    var ren_wu: List<Ren_wu>? = null,
    var yb: Yb = Yb(),
    var user_gold: String? = null,
    var user_yb: String? = null
) {
    data class Ren_wu(
        var tid: Int = 0,
        var t_text: String? = null,
        var status: Int = 0,
        var yuan: String? = null,
        var start: Int = 0,
        var num: Int = 0
    )

    /**
     * yb is non-null and starts as an empty Yb, with both counts 0 and both messages null.
     */
    data class Yb(
        var msg_max: String? = null,
        var msg_min: String? = null,
        var yb_num: Int = 0,
        var yb_len_num: Int = 0
    )
}
