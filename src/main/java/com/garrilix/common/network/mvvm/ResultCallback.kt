package com.garrilix.common.network.mvvm

/**
 * Hands a request's answer to success, and a failure to fail as an exception carrying the
 * message (the server's, or the network error text).
 */
class ResultCallback<T>(
    private val success: (T?) -> Unit,
    private val fail: (Exception) -> Unit
) : RequestManager.RequestCallback<T> {
    override fun onSuccess(result: T?, status: Int, msg: String?) {
        success(result)
    }

    override fun onResult(responded: Boolean, status: Int, msg: String?) {
        // msg may be null, giving an exception with a null message; status and responded are
        // dropped.
        fail(Exception(msg))
    }
}
