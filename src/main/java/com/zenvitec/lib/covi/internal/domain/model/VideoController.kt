package com.zenvitec.lib.covi.internal.domain.model

/**
 * Controls one player view: starts playback, puts it in the ended state, and tells whether the
 * player is shown.
 */
interface VideoController {
    val isVisible: Boolean
    fun play()
    fun setPlayEnded()
}
