package com.garrilix.common.model.videoshow

/**
 * No members; Result.num defaults to 0, nothing to claim.
 */
class TaskRedPointNumModel {
    /**
     * The number of tasks done and not yet claimed.
     */
    data class Result(var num: Int = 0)
}
