package com.garrilix.common.helper

import unnamed.AdSwitchConfig

/**
 * Positions of the main screen's pages (MainCustomView.initPagerFromTabList): video, red envelope
 * (left out when is_show_qhb_tab is 0), tasks, clock-in, withdraw.
 */
object TabHelper {
    /** The withdraw page, which the task page's cash and exchange buttons open. */
    @JvmStatic
    fun getDefaultTab(): Int = if (AdSwitchConfig.appConfig?.is_show_qhb_tab == 0) 3 else 4
}
