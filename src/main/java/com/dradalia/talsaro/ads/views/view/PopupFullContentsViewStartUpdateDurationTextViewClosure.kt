/*
 * Suspend loop that refreshes the full-contents view's remaining-time text every 100 ms from its
 * player. It stops once the position exceeds the duration.
 */
package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.delay

internal class PopupFullContentsViewStartUpdateDurationTextViewClosure(
    private val fullContentsView: PopupFullContentsView
) : suspend () -> Unit {

    // Shows the remaining seconds as "00:SS" while playback is running
    override suspend fun invoke() {
        while (fullContentsView.player.currentPosition <= fullContentsView.player.duration) {
            val totalT = fullContentsView.player.duration / 1000
            val currentT = fullContentsView.player.currentPosition / 1000
            // For example, a 9999 ms duration at position 0 gives 9 - 0 = 9, which is padded to
            // "00:09". Minutes are never split out, so 75 seconds would read "00:75".
            val leftT = totalT - currentT
            var leftSTime = leftT.toString()

            if (leftT in 0 until 10) {
                leftSTime = "0$leftT"
            }
            val formattedTime = "00:" + leftSTime
            fullContentsView.binding.textViewDurationLeft.text = formattedTime

            // The delay is also where coroutine cancellation takes effect and stops the loop.
            delay(100L)
        }
    }
}
