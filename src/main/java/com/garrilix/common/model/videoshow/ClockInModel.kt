package com.garrilix.common.model.videoshow

/**
 * Has no members of its own; the data is Result.
 */
class ClockInModel {
    /**
     * The clock-in week: its days, the streak, how many clocked in today, the progress of the week,
     * today's day id and the rules page.
     */
    data class Result(
        var dakaList: MutableList<DakaList> = mutableListOf(),
        var lXDaka: Int = 0,
        var successNum: Int = 0,
        var jindu: Jindu = Jindu(),
        var isNowId: Int = 0,
        var guiZeUrl: String = ""
    ) {
        /**
         * One day (status 0 later or today's video not watched yet, 1 today ready to claim, 2 clocked in,
         * 3 missed); itemType and spanSize place it
         * in the grid.
         */
        data class DakaList(
            var id: Int = 0,
            var title: String? = null,
            var date: String? = null,
            var gold: String? = null,
            var status: Int = 0,
            var isNow: Boolean = false,
            override var itemType: Int = 0,
            var spanSize: Int = 1
        ) : com.chad.library.adapter.base.entity.MultiItemEntity

        /**
         * The week's progress as a start and an end; both default to 0, so an absent value reads
         * as no progress.
         */
        data class Jindu(var start: Int = 0, var end: Int = 0)
    }
}
