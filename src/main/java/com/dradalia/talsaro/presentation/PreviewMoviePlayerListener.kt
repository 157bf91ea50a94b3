/*
 * Keeps the movie preview screen in step with playback. It shows a progress bar while buffering,
 * updates the screen for the format once ready, keeps the screen awake only while playing, and
 * rebuilds the player when playback falls behind the live window.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import logging.LazyLogFacade

class PreviewMoviePlayerListener(val base: PreviewMovieActivity) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        LazyLogFacade.debug(base.TAG) { "onPlaybackStateChanged : $playbackState" }
        when (playbackState) {
            Player.STATE_BUFFERING -> base.binding.progressBar.visibility = View.VISIBLE
            Player.STATE_READY -> {
                base.binding.progressBar.visibility = View.GONE
                base.updatePlayScreenForFormat()
            }
            Player.STATE_ENDED -> base.binding.progressBar.visibility = View.GONE
        }
        // The screen stays on only while the player is set to play and is neither idle nor ended.
        base.binding.playerView.keepScreenOn = !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && base.player?.playWhenReady == true
    }

    override fun onPlayerError(error: PlaybackException) {
        if (PreviewMovieActivity.isBehindLiveWindow(error)) {
            // The start position is cleared first so the rebuilt player does not reuse the
            // position that fell out of the window; all other errors are ignored here.
            base.clearStartPosition()
            base.initializePlayer()
        }
    }
}
