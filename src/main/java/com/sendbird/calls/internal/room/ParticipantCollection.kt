package com.sendbird.calls.internal.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.ParticipantState
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.internal.model.room.ParticipantObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The participants of a room: the local one (once entered) and the remote ones by participant id,
 * filled first from the room as fetched (those still in it).
 */
internal class ParticipantCollection(participants: List<ParticipantObject>) {
    private val remoteParticipantMap = ConcurrentHashMap<String, RemoteParticipant>()

    @Volatile
    var localParticipant: LocalParticipant? = null

    init {
        participants.filter { it.state != ParticipantState.EXITED }.forEach { insertRemoteParticipant(it) }
    }

    val remoteParticipants: List<RemoteParticipant>
        get() = remoteParticipantMap.values.toList()

    /**
     * The local participant first, then the remote ones.
     */
    val participants: List<Participant>
        get() = listOfNotNull(localParticipant) + remoteParticipants

    /**
     * Adds a new remote participant; null when the id is already known (nothing changes then).
     */
    fun insertRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        val participant = RemoteParticipant.createRemoteParticipant(participantObject)
        return if (remoteParticipantMap.putIfAbsent(participantObject.participantId, participant) == null) participant else null
    }

    /**
     * Refreshes a known remote participant; null when the id is unknown.
     */
    fun updateRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? =
        remoteParticipantMap[participantObject.participantId]?.apply { update(participantObject) }

    /**
     * Removes a remote participant, refreshed with its last data; null when the id is unknown.
     */
    fun removeRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? =
        remoteParticipantMap.remove(participantObject.participantId)?.apply { update(participantObject) }

    fun removeRemoteParticipant(participant: RemoteParticipant): RemoteParticipant? =
        remoteParticipantMap.remove(participant.participantId)

    fun clearAll() {
        remoteParticipantMap.clear()
        localParticipant = null
    }
}
