package com.garrilix.common.network.mvvm

import unnamed.LogUtils

/**
 * Hands a request's answer (which may be null) to block. A failure is only logged; callers that
 * need it use RequestManagerFailKT.
 */
class CompletionCallback<T>(private val block: (T?) -> Unit) : RequestManager.RequestCallback<T> {
    override fun onSuccess(result: T?, status: Int, msg: String?) {
        block(result)
    }

    /**
     * Failures never reach block, so a caller waiting on block gets no call at all.
     */
    override fun onResult(responded: Boolean, status: Int, msg: String?) {
        LogUtils.e("CompletionCallback", "status = $status msg = $msg")
    }
}
