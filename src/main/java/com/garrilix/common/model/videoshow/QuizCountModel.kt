package com.garrilix.common.model.videoshow

/**
 * No members; Result's counts default to 0 when absent.
 */
class QuizCountModel {
    /**
     * The user's quiz totals.
     */
    data class Result(var right_num: Int = 0, var wrong_num: Int = 0)
}
