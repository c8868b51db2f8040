package com.garrilix.common.model.videoshow

class RedPaperModel {
    /**
     * The withdrawal page's info; no caller reads it yet.
     */
    class Result
}
