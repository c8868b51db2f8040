package com.garrilix.common.event

/**
 * Posted when a reward video asked for by a web page ends: type is the module, position the position
 * that asked for it.
 */
class WebPageEvent(val type: Int, val position: Int) {
    companion object {
        /**
         * One of the module values that type can hold.
         */
        const val TYPE_BACK_H5 = 4000
    }
}
