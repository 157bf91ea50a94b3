/*
 * Fans one remote participant event out to every listener of the room, with eventType choosing the
 * callback. room.roomListeners is read when the task runs, not when it is built, so the listeners
 * registered at run time are the ones called.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.RemoteParticipant

/**
 * Tells every listener of the room what a remote participant did.
 */
internal class DispatchParticipantEventTask(private val eventType: RoomImpl.ParticipantEventType, private val room: RoomImpl, private val participant: RemoteParticipant) : Runnable {
    override fun run() {
        // Every listener gets the same participant object, in the order roomListeners' values
        // iterate.
        room.roomListeners.values.forEach {
            when (eventType) {
                RoomImpl.ParticipantEventType.ENTERED -> it.onRemoteParticipantEntered(participant)
                RoomImpl.ParticipantEventType.EXITED -> it.onRemoteParticipantExited(participant)
                RoomImpl.ParticipantEventType.STREAM_STARTED -> it.onRemoteParticipantStreamStarted(participant)
                RoomImpl.ParticipantEventType.AUDIO -> it.onRemoteAudioSettingsChanged(participant)
                RoomImpl.ParticipantEventType.VIDEO -> it.onRemoteVideoSettingsChanged(participant)
            }
        }
    }
}
