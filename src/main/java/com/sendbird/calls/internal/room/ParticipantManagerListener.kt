package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RemoteParticipant

/**
 * What a participant manager tells its room about the media connections.
 */
internal interface ParticipantManagerListener {
    fun onAttached(participant: RemoteParticipant)

    fun onAudioDeviceChanged(selectedAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)

    fun onLocalParticipantDisconnected(participant: LocalParticipant)

    fun onLocalParticipantReconnected(participant: LocalParticipant)
}
