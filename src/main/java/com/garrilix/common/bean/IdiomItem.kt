package com.garrilix.common.bean

/**
 * One idiom as the server sends it: its four characters, reading, meaning, near and opposite
 * words, whether the user collected it and the id of the next one.
 */
class IdiomItem(
    var id: Int? = null,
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
