/*
 * Suspend loop that polls the video view's player every 100 ms and shows the remaining whole
 * seconds through getTextViewDurationLeft. It ends when the position passes the duration.
 */
package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.delay

internal class PopupMiddleContentsViewStartUpdateDurationTextViewClosure(
    private val videoView: AdPopupVideoView
) : suspend () -> Unit {

    // Shows the remaining seconds as "00:SS" while playback is running
    override suspend fun invoke() {
        while (videoView.player.currentPosition <= videoView.player.duration) {
            val totalT: Long = videoView.player.duration / 1000
            val currentT: Long = videoView.player.currentPosition / 1000
            // For example, a 30000 ms duration and a 21500 ms position give 30 - 21 = 9, shown as
            // "00:09". Twelve seconds left stays unpadded as "00:12".
            val leftT: Long = totalT - currentT
            var leftSTime = leftT.toString()

            if (leftT in 0..9) {
                leftSTime = "0$leftT"
            }
            val formattedTime = "00:$leftSTime"
            videoView.getTextViewDurationLeft().text = formattedTime
            delay(100L)
        }
    }
}
