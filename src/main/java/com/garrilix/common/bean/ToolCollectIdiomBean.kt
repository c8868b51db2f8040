package com.garrilix.common.bean

/**
 * Has no state of its own, and Result holds no fields either.
 */
class ToolCollectIdiomBean {
    /**
     * The answer to a collect toggle; callers only check that one came.
     */
    class Result
}
