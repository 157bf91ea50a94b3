/*
 * Holds a snapshot of one room participant taken from a ParticipantObject. participantId,
 * enteredAt and clientId are fixed at construction. The other fields have internal setters and are
 * refreshed by update(). Subclasses provide videoView. participantAction is attached later and
 * carries media actions such as view binding to the room.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.room.ParticipantAction
import java.io.Serializable

abstract class Participant internal constructor(participantObject: ParticipantObject) : Serializable {
    val participantId: String = participantObject.participantId
    val enteredAt: Long = participantObject.enteredAt
    var updatedAt: Long = participantObject.updatedAt
        internal set
    var exitedAt: Long? = participantObject.exitedAt
        internal set
    var duration: Long? = participantObject.duration
        internal set
    var state: ParticipantState = participantObject.state
        internal set
    var user: User = participantObject.user
        internal set
    var isAudioEnabled: Boolean = participantObject.isAudioOn
        internal set
    var isVideoEnabled: Boolean = participantObject.isVideoOn
        internal set

    /**
     * Before swapping actions, the new one is given the current view with the local flag, so a
     * view set before any action existed is bound once an action takes over.
     */
    internal var participantAction: ParticipantAction? = null
        set(value) {
            value?.setVideoView(participantId, this is LocalParticipant, videoView)
            field = value
        }
    internal val clientId: String = participantObject.clientId

    abstract var videoView: SendBirdVideoView?

    internal fun update(participantObject: ParticipantObject) {
        updatedAt = participantObject.updatedAt
        exitedAt = participantObject.exitedAt
        duration = participantObject.duration
        state = participantObject.state
        user = participantObject.user
        isVideoEnabled = participantObject.isVideoOn
        isAudioEnabled = participantObject.isAudioOn
    }
}
