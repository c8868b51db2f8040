package com.garrilix.common.network.mvvm

import unnamed.RequestFailModel

/**
 * Hands a request's answer to success, and a failure (the server's refusal or a transport error,
 * with its message) to fail.
 */
class RequestManagerFailKT<T>(
    private val success: (T?) -> Unit,
    private val fail: (RequestFailModel) -> Unit = {}
) : RequestManager.RequestCallback<T> {
    override fun onSuccess(result: T?, status: Int, msg: String?) {
        success(result)
    }

    override fun onResult(responded: Boolean, status: Int, msg: String?) {
        // A null message becomes "", so fail always gets non-null text; the default fail ignores
        // the failure.
        fail(RequestFailModel(responded, status, msg ?: ""))
    }
}
