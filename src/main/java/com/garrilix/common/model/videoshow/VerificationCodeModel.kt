package com.garrilix.common.model.videoshow

/**
 * No members; Result has no fields to read.
 */
class VerificationCodeModel {
    /**
     * The answer to a text-message code request; callers only check that it succeeded.
     */
    class Result
}
