package com.brivalio.v.show.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Refreshes the daily gold of the current day after a short delay.
 */
internal class DailyGoldRefreshTask(private val helper: SignInHelper) :
    suspend (CoroutineScope) -> Unit {

    /**
     * delay is cancellable, so a cancelled caller stops here and no request is sent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 600 ms before requesting.
        delay(600L)
        // When dailyGold is null, the day string sent is "null".
        SignInHelper.signInViewModel.requestDailyGold(helper.dailyGold?.day.toString())
    }
}
