package com.garrilix.common.bean

/**
 * Only a namespace; info may be null.
 */
class ToolIdiomAnalysisBean {
    /**
     * One idiom's detail page.
     */
    data class Result(var info: IdiomItem? = null)
}
