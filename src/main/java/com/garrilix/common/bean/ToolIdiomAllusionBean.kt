package com.garrilix.common.bean

/**
 * The allusion of the day; pinyin holds one syllable per character, space separated.
 */
data class ToolIdiomAllusionBean(var r_list: R_list? = null) {
    /**
     * Every field may be null. Split on spaces, the pinyin "yi ju liang de" gives four parts, one
     * for each of word1 to word4.
     */
    data class R_list(
        var word1: String? = null,
        var word2: String? = null,
        var word3: String? = null,
        var word4: String? = null,
        var pinyin: String? = null,
        var shiyi: String? = null,
        var chu_cu: String? = null,
        var d_gu: String? = null
    )
}
