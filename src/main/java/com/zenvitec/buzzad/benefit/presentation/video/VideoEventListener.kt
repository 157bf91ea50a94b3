package com.zenvitec.buzzad.benefit.presentation.video

/**
 * Hears a video ad's playback: start, pause, resume, replay, end, landing and errors.
 */
interface VideoEventListener {
    fun onVideoStarted()

    fun onPause()

    fun onResume()

    fun onReplay()

    fun onVideoEnded()

    fun onLanding()

    fun onError(errorStatus: VideoErrorStatus, message: String?)
}
