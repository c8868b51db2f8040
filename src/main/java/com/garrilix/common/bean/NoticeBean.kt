package com.garrilix.common.bean

/**
 * The home page's balances as shown, posted on EventBus for the other screens: gold and yuanbao
 * formatted, each with its unit.
 */
class NoticeBean(val gold: String, val yb: String, val goldUnit: String?, val ybUnit: String?)
