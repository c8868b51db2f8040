package com.brivalio.v.show.signin

import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.RewardEventType
import unnamed.LogUtils
import unnamed.RecordHelper

/**
 * Shows the reward video for the newer sign-in dialog.
 */
internal class NewerSignInRewardVideoAction(private val helper: SignInHelper) : () -> Unit {

    override fun invoke() {
        LogUtils.log("签到调用6161", "")
        // Tags the video with the newer sign-in position and type 20010, which
        // RewardVideoFailureFallback also checks.
        val rewardVideoParam = RewardVideoParam()
        rewardVideoParam.position = RewardEventType.newerSignInPosition
        rewardVideoParam.type = 20010
        // The record follows the show call with no check, so it is made whatever the video's
        // outcome.
        helper.showRewardVideo(rewardVideoParam)
        // Today's first sign-in video is recorded, so later sign-ins today show the full-screen ad.
        RecordHelper.record("zfbqdmrscksp")
    }
}
