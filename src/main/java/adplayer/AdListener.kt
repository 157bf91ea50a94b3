package adplayer

/**
 * Hears a Covi ad player's playback: ready, started, ended, paused, resumed, replayed, the landing
 * page opened; buffering and errors come through BufferingCallbacks.
 */
interface AdListener : BufferingCallbacks {
    fun onReadyToPlay()

    fun onVideoStarted()

    fun onVideoEnded()

    fun onPause()

    fun onResume()

    fun onReplay()

    fun onLanding()
}
