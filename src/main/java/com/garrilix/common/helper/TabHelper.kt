package com.garrilix.common.helper

import unnamed.mAppConfigBean

/**
 * Positions of the main screen's pages (MainCustomView.initPagerFromTabList): video, red envelope
 * (only while is_show_qhb_tab is 1), tasks, clock-in, withdraw.
 */
object TabHelper {
    /** The withdraw page, the last one; one place earlier when the red-envelope page is left out. */
    @JvmStatic
    fun getFlowTabIndex(): Int = if (mAppConfigBean.is_show_qhb_tab == 0) 3 else 4

    /** The withdraw page, which the task page's cash and exchange buttons open. */
    @JvmStatic
    fun getDefaultTab(): Int = getFlowTabIndex()
}
