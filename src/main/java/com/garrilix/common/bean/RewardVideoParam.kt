package com.garrilix.common.bean

/**
 * What a reward video is for: the position that asks for it (RewardEventType), its module type, and
 * the task and ad ids it reports.
 */
class RewardVideoParam {
    /**
     * 0 until set, which matches no RewardEventType position, since those start at 1.
     */
    var position: Int = 0
    var type: Int = 0
    var taskId: String? = null
    var did: String? = null
}
