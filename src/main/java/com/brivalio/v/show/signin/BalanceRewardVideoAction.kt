/*
 * Tags a reward video with the user-balance position and type 20020 and passes it to
 * helper.showRewardVideo. RewardVideoFailureFallback checks that position.
 */
package com.brivalio.v.show.signin

import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.RewardEventType

/**
 * Shows the reward video for the user balance dialog.
 */
internal class BalanceRewardVideoAction(private val helper: SignInHelper) : () -> Unit {

    override fun invoke() {
        val rewardVideoParam = RewardVideoParam()
        rewardVideoParam.position = RewardEventType.userBalancePosition
        rewardVideoParam.type = 20020
        helper.showRewardVideo(rewardVideoParam)
    }
}
