package com.garrilix.ttqs.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs as a coroutine block and holds the fragment until the delay ends.
 */
internal class NextQuizPageAfterDelay(
    private val prePos: Int,
    private val fragment: ToolQuizFragment
) : suspend (CoroutineScope) -> Unit {

    // Moves the draw widget on to the next page if the page has not changed after the delay
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600L)
        // Advances only when the page is still the one captured before the delay, so a swipe made
        // by the user during the 600 ms is not overridden.
        if (prePos == fragment.getCurrentPage()) {
            // drawWidget is null after onDetach, so then nothing moves.
            fragment.drawWidget?.setCurrentPage(fragment.getCurrentPage() + 1)
        }
    }
}
