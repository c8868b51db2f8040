package com.garrilix.common.bean

/**
 * Only a namespace; either field of Result may be null.
 */
class ToolDictionaryHomeBean {
    /**
     * The dictionary page: the idiom of the day and a grid of others.
     */
    data class Result(
        var day_one_info: IdiomItem? = null,
        var cy_list: List<IdiomItem>? = null
    )
}
