package adplayer

import android.util.Log
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import kr.co.covi.coviad.view.CoviAdPlayerView

/**
 * Mirrors player events into the owner's state and forwards them to its callbacks.
 */
class PlayerEventListener(private val owner: AdPlayerView) : Player.EventListener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        owner.isPlaying = isPlaying

        if (owner.showVideoLog)
            Log.d("CoviAdPlayerView", "onIsPlayingChanged() called with: isPlaying = [$isPlaying]")
        // Buffering start is reported only when playback stops while bufferingState is 1; setting
        // it to 2 afterwards stops a repeat report.
        if ((!isPlaying) && (owner.bufferingState == 1)) {
            if (owner.showBufferingLog)
                Log.d("CoviAdPlayerView", "buffering 시작")
            owner.bufferingCallbacks?.onBufferingStart()
            // OM media events are sent only when OMID is on.
            if (owner.omidEnabled) {
                owner.mediaEvents?.bufferStart()
            }
            owner.updateProgress()
            owner.bufferingState = 0x00000002
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        owner.playerState = CoviAdPlayerView.VideoPlayState.ERROR
        owner.bufferingCallbacks?.onError()
        // Every player error sets the state to ERROR and resets errorCount to 0.
        owner.errorCount = 0
        if (owner.showVideoLog)
            Log.d("CoviAdPlayerView", "onPlayerError() called with: error = [$error]")

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        if (owner.showVideoLog)
            Log.d("CoviAdPlayerView", "onPlaybackStateChanged() called with: playbackState = [$playbackState]")
        // refreshState runs before playbackState is stored, so it still sees the previous value.
        owner.refreshState()
        owner.playbackState = playbackState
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
