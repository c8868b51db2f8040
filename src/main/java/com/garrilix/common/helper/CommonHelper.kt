package com.garrilix.common.helper

/**
 * Shared texts of the video home page.
 */
object CommonHelper {
    /** The title of the content feed's first tab (ll_dp_tabs: 推荐 | 精选). */
    @JvmStatic
    fun getDefaultTitle(): String = "推荐"
}
