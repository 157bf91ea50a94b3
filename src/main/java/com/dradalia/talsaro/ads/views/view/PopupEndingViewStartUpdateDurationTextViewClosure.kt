/*
 * Suspend loop that reads the popup view's player position and duration every 100 ms and writes
 * the remaining whole seconds into the duration text view. It keeps going until the position
 * passes the duration.
 */
package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.delay

internal class PopupEndingViewStartUpdateDurationTextViewClosure(
    private val popupView: PopupAdView2
) : suspend () -> Unit {

    // Shows the remaining seconds as "00:SS" while playback is running
    override suspend fun invoke() {
        while (popupView.player.currentPosition <= popupView.player.duration) {
            val currentT = popupView.player.currentPosition / 1000
            val totalT = popupView.player.duration / 1000
            // Both values are truncated to whole seconds first. For example, a 15400 ms duration
            // and an 8200 ms position give 15 - 8 = 7, which is shown as "00:07".
            val leftT = totalT - currentT
            var leftSTime = leftT.toString()

            if (leftT in 0 until 10) {
                leftSTime = "0$leftT"
            }
            val formattedTime = "00:" + leftSTime
            popupView.binding.popupPlayerLayout.textViewDurationLeft.text = formattedTime

            delay(100L)
        }
    }
}
