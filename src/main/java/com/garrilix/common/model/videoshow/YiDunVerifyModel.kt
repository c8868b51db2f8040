package com.garrilix.common.model.videoshow

/**
 * No members; Result is empty, so only its arrival counts.
 */
class YiDunVerifyModel {
    /**
     * The answer to a captcha check; callers only check that one came.
     */
    class Result
}
