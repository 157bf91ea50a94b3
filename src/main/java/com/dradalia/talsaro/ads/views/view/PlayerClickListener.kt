/*
 * Handles clicks for a PopupFullContentsView: caseIndex 0 toggles the player controls, 1 starts
 * playback, and any other value pauses it.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View

class PlayerClickListener(
    private val owner: PopupFullContentsView,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val b = owner
                if (b.player.isPlaying) {
                    // While playing, the button is about to be shown, so the old uiJob is
                    // cancelled before a new one replaces it, and only one such job is held at a
                    // time.
                    if (b.pauseButton.visibility != View.VISIBLE) {
                        b.cancelJob(b.uiJob)
                        b.uiJob = b.createPlayerUiJob(block = PopupFullContentsViewSetUiAfterClickedPlayerViewClosure(b))
                    }
                    b.pauseButton.visibility = if (b.pauseButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                } else {
                    // When the player is not playing, only the play button is toggled.
                    b.playButton.visibility = if (b.playButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            1 -> owner.playVideo()
            else -> owner.pausePlayback()
        }
    }
}
