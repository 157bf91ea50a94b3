package com.zenvitec.lib.covi

/**
 * Hears a Covi player's events. wasVideoEnded tells a start after the video had already ended.
 */
interface BuzzCoviVideoAdEventListener {
    fun onVideoStarted(wasVideoEnded: Boolean)
    fun onVideoEnded()
    fun onPause()
    fun onResume()
    fun onReplay()
    fun onLanding()
    fun onError()
}
