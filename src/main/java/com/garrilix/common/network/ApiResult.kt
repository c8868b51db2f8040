package com.garrilix.common.network

/**
 * A page's request state: loading, its data, or its failure message. resId is the picture the
 * state page shows, if any.
 */
data class ApiResult<T>(val status: Status, val data: T?, val message: String?, val resId: Int? = null) {
    /**
     * No factory here builds EMPTY; loading and success leave message and resId null.
     */
    companion object {
        @JvmStatic
        fun <T> loading(data: T?) = ApiResult(Status.LOADING, data, null)

        @JvmStatic
        fun <T> success(data: T?) = ApiResult(Status.SUCCESS, data, null)

        /**
         * data is always null on failure; message may be null too.
         */
        @JvmStatic
        fun <T> error(message: String?) = ApiResult<T>(Status.FAIL, null, message)
    }
}
