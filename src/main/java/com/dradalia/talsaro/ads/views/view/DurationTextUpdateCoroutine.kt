/*
 * Loops while the player position has not passed its duration. Every 100 ms it writes the
 * remaining seconds as "00:" plus a seconds string into the popup, and passes the elapsed seconds
 * to updateTitleTimeDuration.
 */
package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.delay
import text.StringConcat

/**
 * duration 업데이트
 */
internal class DurationTextUpdateCoroutine(
    private val view: PopupBenefitView,
) : suspend () -> Unit {
    /**
     * duration 업데이트
     */
    override suspend fun invoke() {
        // The loop ends only when the position exceeds the duration, or when the coroutine is
        // cancelled during delay.
        while (view.player.currentPosition <= view.player.duration) {
            val currentPos = view.player.currentPosition / 1000
            // Both values are whole seconds taken from millisecond positions. For example, a
            // duration of 15800 and a position of 3200 give 15 - 3 = 12.
            val duration = (view.player.duration / 1000) - currentPos

            val durationStr =
                if (duration in 0..9) {
                    "${StringConcat.concatInt(duration, "0")}"
                } else {
                    "$duration"
                }

            view.binding.popupPlayerLayout.textViewDurationLeft.text = "00:$durationStr"
            view.updateTitleTimeDuration(currentPos)
            delay(100)
        }
    }
}
