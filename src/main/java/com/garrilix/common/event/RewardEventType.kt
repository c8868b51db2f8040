package com.garrilix.common.event

/**
 * Posted when an ad grants its reward (module 9000); its companion holds the positions that ask for
 * reward videos, which the reward events carry back. The screens and AdRequestBuilder name some
 * positions differently: RED_PACKET = DAILY_TASK_RED_PACKET, YUANBAO = DAILY_TASK_GOLD_INGOT,
 * DP = HOME_SPIN_RED_PACKET, YB = HOME_INGOT_RED_PACKET.
 */
class RewardEventType(val isSuccess: Boolean, val source: String, val type: Int, val extra: String) {
    companion object {
        /**
         * Each alias equals its original, so a when that lists both only ever reaches the first
         * branch.
         */
        const val DAILY_TASK_RED_PACKET = 1
        const val RED_PACKET = DAILY_TASK_RED_PACKET
        const val DAILY_TASK_GOLD_INGOT = 2
        const val YUANBAO = DAILY_TASK_GOLD_INGOT
        const val HOME_SPIN_RED_PACKET = 3
        const val DP = HOME_SPIN_RED_PACKET
        const val HOME_INGOT_RED_PACKET = 4
        const val YB = HOME_INGOT_RED_PACKET
        const val NEW_USER_RED_PACKET = 5
        const val FULL_SCREEN = 6
        const val COUPON = 7
        const val AWARD = 8
        const val AD_REWARD = 9
        /**
         * These have lowercase names but are the same kind of position. Events carry only the
         * number, so every value must stay distinct.
         */
        const val newerSignInPosition = 10
        const val userBalancePosition = 11
        const val DEPOSIT_REWARD_SOURCE = 12
    }
}
