package com.garrilix.common.model.videoshow

/**
 * No members; Result has no fields, so only success matters.
 */
class DepositSuccessModel {
    /**
     * The answer to a withdrawal; callers only check that it succeeded.
     */
    class Result
}
