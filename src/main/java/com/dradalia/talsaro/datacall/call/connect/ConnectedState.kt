package com.dradalia.talsaro.datacall.call.connect

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Fired when the speaker button is tapped while a Bluetooth device is connected; the call screen
 * then shows its speaker popup so the user can pick the audio device.
 */
object ConnectedState : StableConstants()
