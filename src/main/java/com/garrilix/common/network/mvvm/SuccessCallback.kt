package com.garrilix.common.network.mvvm

/**
 * The tool face's name for CompletionCallback.
 */
typealias SuccessCallback<T> = CompletionCallback<T>
