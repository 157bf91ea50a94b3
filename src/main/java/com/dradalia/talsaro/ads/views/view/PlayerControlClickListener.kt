/*
 * Click listener whose mode picks the action on the player view: 0 toggles the pause or play
 * button, 1 and 2 set sound, 3 plays, others pause.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View

// Shared click listener for the player controls; mode selects the action.
class PlayerControlClickListener(
    val playerView: PopupMiddleContentsView,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (playerView.player.isPlaying()) {
                    // Only when the pause button is about to appear is the old UI job cancelled
                    // and a new one started from the clicked-view closure.
                    if (playerView.pauseButton.visibility != View.VISIBLE) {
                        playerView.cancelJob(playerView.playbackJob)
                        playerView.playbackJob =
                            playerView.createPlayerUiJob(
                                block = PopupMiddleContentsViewSetUiAfterClickedPlayerViewClosure(playerView)
                            )
                    }
                    playerView.pauseButton.visibility =
                        if (playerView.pauseButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                } else {
                    // While not playing, only the play button's visibility is flipped.
                    playerView.playButton.visibility =
                        if (playerView.playButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }

            1 -> playerView.enableSound()
            2 -> playerView.disableSound()
            3 -> playerView.playVideo()
            else -> playerView.pausePlayback()
        }
    }
}
