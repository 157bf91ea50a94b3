package adplayer

import java.util.TimerTask

/**
 * Scheduled by restartVideo 3 s after a replay starts; clears the owner's replaying flag so the
 * next replay request is taken.
 */
class ReplayResetTask(private val owner: AdPlayerView) : TimerTask() {
    override fun run() {
        owner.replaying = false
    }
}
