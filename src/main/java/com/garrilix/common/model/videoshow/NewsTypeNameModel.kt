package com.garrilix.common.model.videoshow

class NewsTypeNameModel {
    /**
     * The news tabs: each tab's title and the key its list is loaded by.
     */
    data class Result(var tap: List<Tap>? = null) {
        /**
         * Both fields may be null, and so may tap itself.
         */
        data class Tap(var name: String? = null, var key: String? = null)
    }
}
