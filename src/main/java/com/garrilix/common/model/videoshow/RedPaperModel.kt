package com.garrilix.common.model.videoshow

class RedPaperModel {
    /**
     * The withdrawal page's info: the red-packet balance (gold, in yuan) and the yuanbao count.
     */
    class Result(var gold: String? = null, var yb: Long = 0)
}
