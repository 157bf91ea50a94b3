/*
 * Data-only UI event that carries one Sendbird AudioDevice.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.sendbird.calls.AudioDevice
import com.dradalia.talsaro.presentation.core.UiEvent

data class SelectSoundBluetoothUi(
    val audioDevice: AudioDevice,
) : UiEvent()
