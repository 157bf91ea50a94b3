package com.sendbird.calls.internal.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RoomListener

/**
 * Tells one listener that the local participant's stream is back.
 */
internal class LocalParticipantReconnectedTask(private val listener: RoomListener, private val participant: LocalParticipant) : Runnable {
    override fun run() {
        listener.onLocalParticipantReconnected(participant)
    }
}
