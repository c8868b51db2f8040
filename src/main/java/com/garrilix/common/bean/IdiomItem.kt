package com.garrilix.common.bean

/**
 * One idiom as the server sends it: its four characters, reading, meaning, near and opposite
 * idioms, whether the user collected it (1) and, in a detail answer, the next idiom's id.
 */
data class IdiomItem(
    var id: Int = 0,
    var word1: String? = null,
    var word2: String? = null,
    var word3: String? = null,
    var word4: String? = null,
    var pinyin: String? = null,
    var shiyi: String? = null,
    var thesaurus: String? = null,
    var antonym: String? = null,
    var is_collection: Int? = null,
    var next_idiomid: Int? = null
)
