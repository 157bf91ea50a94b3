/*
 * Receives Android audio focus changes and routes each by the constructor's mode: mode 0 passes
 * the change to AppRTCAudioManager, while modes 1, 2 and any other value only log it under
 * RingService's tag, each with a different second UiMessage argument.
 */
package com.sendbird.calls.internal.pc

import android.media.AudioManager
import com.dradalia.talsaro.datacall.service.RingService
import logging.LazyLogFacade
import app.bluetooth.UiMessage

class AudioFocusHandler(@JvmField val mode: Int) : AudioManager.OnAudioFocusChangeListener {
    // The mode selects which handler the focus change is forwarded to.
    override fun onAudioFocusChange(focusChange: Int) {
        when (mode) {
            0 -> {
                AppRTCAudioManager.handleAudioFocusChange(focusChange)
            }
            1 -> {
                LazyLogFacade.debug(RingService.TAG, UiMessage(focusChange, 21))
            }
            2 -> {
                LazyLogFacade.debug(RingService.TAG, UiMessage(focusChange, 20))
            }
            else -> {
                LazyLogFacade.debug(RingService.TAG, UiMessage(focusChange, 19))
            }
        }
    }
}
