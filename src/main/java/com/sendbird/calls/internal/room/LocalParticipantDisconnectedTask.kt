package com.sendbird.calls.internal.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RoomListener

/**
 * Tells one listener that the local participant's stream was cut.
 */
internal class LocalParticipantDisconnectedTask(private val listener: RoomListener, private val participant: LocalParticipant) : Runnable {
    override fun run() {
        listener.onLocalParticipantDisconnected(participant)
    }
}
