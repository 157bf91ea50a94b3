package adplayer

import androidx.media3.common.Player

/**
 * The owner's video listener: once the first frame is shown, the remaining-time countdown and the
 * cta button start following the playback position.
 */
class VideoEventListener(private val owner: AdPlayerView) : Player.Listener {
    override fun onRenderedFirstFrame() {
        owner.updateProgress()
    }
}
