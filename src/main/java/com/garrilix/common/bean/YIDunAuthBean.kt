package com.garrilix.common.bean

/**
 * Has no state of its own, and Result holds no fields either.
 */
class YIDunAuthBean {
    /**
     * The answer to a one-click phone check; callers only check that it succeeded.
     */
    class Result
}
