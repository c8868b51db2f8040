package com.garrilix.common.network

/**
 * The state of a page's request.
 */
enum class Status {
    SUCCESS, LOADING, EMPTY, FAIL
}
