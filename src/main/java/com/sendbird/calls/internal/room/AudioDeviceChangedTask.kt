package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice

/**
 * Tells every listener of the room that the audio device or the devices available changed.
 */
internal class AudioDeviceChangedTask(private val room: RoomImpl, private val currentAudioDevice: AudioDevice?, private val availableAudioDevices: Set<AudioDevice>) : Runnable {
    override fun run() {
        room.roomListeners.values.forEach { it.onAudioDeviceChanged(currentAudioDevice, availableAudioDevices) }
    }
}
