package com.zenvitec.lib.covi.internal.domain.model

/**
 * Hears the player's events. wasVideoEnded tells a start after the video had already ended.
 */
interface VideoAdEventListener {
    fun onVideoStarted(wasVideoEnded: Boolean)
    fun onVideoEnded()
    fun onPause()
    fun onResume()
    fun onReplay()
    fun onLanding()
    fun onError()
}
