/*
 * Forwards media3 player events into the owning AdPlayerView's shared state and handlers. Playing
 * changes update owner.playing and may report a buffering start to the ad listener and, when OMSDK
 * is active, to mediaEvents. Errors set the ERROR state and notify the listener. Playback-state
 * changes are stored in readyState and dispatched to the owner's buffering, ended or ready
 * handler.
 */
package adplayer

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlayerEventListener(private val owner: AdPlayerView) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        owner.playing = isPlaying

        if (owner.showVideoLog)
            Log.d("CoviAdPlayerView", "onIsPlayingChanged() called with: isPlaying = [$isPlaying]")
        // Buffering start is reported only when playback stops while bufferState is 1; setting
        // it to 2 afterwards stops a repeat report.
        if ((!isPlaying) && (owner.bufferState == 1)) {
            if (owner.showBufferingLog)
                Log.d("CoviAdPlayerView", "buffering 시작")
            owner.adListener?.onBufferingStart()
            if (owner.activeOmsdk) {
                owner.mediaEvents?.bufferStart()
            }
            owner.updateProgress()
            owner.bufferState = 0x00000002
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Every player error sets the state to ERROR.
        owner.playState = AdPlayerView.VideoPlayState.ERROR
        owner.adListener?.onError()
        if (owner.showVideoLog)
            Log.d("CoviAdPlayerView", "onPlayerError() called with: error = [$error]")

    }

    /**
     * Uses the two-argument state callback, so playWhenReady arrives but is not read; idle and
     * other states are only recorded in readyState.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        if (owner.showVideoLog)
            Log.d("CoviAdPlayerView", "onPlaybackStateChanged() called with: playbackState = [$playbackState]")
        // Stored before dispatch, so the owner's handlers can read the new state.
        owner.readyState = playbackState
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                owner.onPlayerStateBuffering()
            }
            Player.STATE_ENDED -> owner.onPlayerStateEnded()
            Player.STATE_READY -> {
                owner.onPlayerStateReady()
            }
            else -> {
            }
        }
    }
}
