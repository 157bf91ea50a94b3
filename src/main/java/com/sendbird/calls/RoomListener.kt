/*
 * Declares the room callbacks an app can override: participant arrivals, departures, streams and
 * media settings, local disconnect and reconnect, audio device changes, custom-item keys,
 * invitation outcomes, errors and deletion.
 */
package com.sendbird.calls

/**
 * Told what happens in a room the app listens to. Every event does nothing unless overridden.
 */
interface RoomListener {
    /**
     * The participant is nullable, so an error may arrive with no participant attached.
     */
    fun onError(e: SendBirdException, participant: Participant?) {}

    fun onDeleted() {}

    fun onRemoteParticipantEntered(participant: RemoteParticipant) {}

    fun onRemoteParticipantExited(participant: RemoteParticipant) {}

    fun onRemoteParticipantStreamStarted(participant: RemoteParticipant) {}

    fun onRemoteAudioSettingsChanged(participant: RemoteParticipant) {}

    fun onRemoteVideoSettingsChanged(participant: RemoteParticipant) {}

    fun onLocalParticipantDisconnected(participant: LocalParticipant) {}

    fun onLocalParticipantReconnected(participant: LocalParticipant) {}

    /**
     * The current device may be null, but the set of available devices is never null.
     */
    fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {}

    fun onCustomItemsUpdated(updatedKeys: List<String>) {}

    fun onCustomItemsDeleted(deletedKeys: List<String>) {}

    fun onInvitationAccepted(roomInvitation: RoomInvitation) {}

    fun onInvitationDeclined(roomInvitation: RoomInvitation) {}

    fun onInvitationCanceled(roomInvitation: RoomInvitation) {}
}
