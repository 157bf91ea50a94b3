// Stand-in for the IAB Open Measurement SDK's Covi build (com.iab.omid.library.covi.adsession.media;
// not the real library, which no registry serves): the player's media events are accepted and
// dropped; nothing is measured or reported.
package com.iab.omid.library.covi.adsession.media

import com.iab.omid.library.covi.adsession.AdSession

enum class InteractionType { CLICK }

enum class Position { STANDALONE }

class VastProperties private constructor(val isSkippable: Boolean, val isAutoPlay: Boolean, val position: Position) {
    companion object {
        @JvmStatic
        fun createVastPropertiesForNonSkippableMedia(isAutoPlay: Boolean, position: Position): VastProperties =
            VastProperties(false, isAutoPlay, position)
    }
}

class MediaEvents private constructor(val adSession: AdSession) {
    fun pause() {}
    fun resume() {}
    fun bufferStart() {}
    fun bufferFinish() {}
    fun complete() {}
    fun volumeChange(volume: Float) {}
    fun adUserInteraction(interactionType: InteractionType) {}

    companion object {
        @JvmStatic
        fun createMediaEvents(adSession: AdSession?): MediaEvents = MediaEvents(requireNotNull(adSession))
    }
}
