/*
 * Represents a remote participant in a room, built only through the companion factory; assigning a
 * video view stores it and then passes it on to participantAction.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger

class RemoteParticipant private constructor(
        participantObject: ParticipantObject
) : Participant(participantObject) {

    internal var attachedTo = ""

    internal fun clearAttachedTo() {
        attachedTo = ""
    }

    override var videoView: SendBirdVideoView? = null
        set(value) {
            Logger.v("[RemoteParticipant] setVideoView(videoView: $videoView)")
            field = value
            // Skipped when participantAction is null, so the view is then only stored.
            participantAction?.setVideoView(participantId, false, field)
        }

    companion object {

        internal fun createRemoteParticipant(
                participantObject: ParticipantObject
        ) = RemoteParticipant(participantObject)
    }
}
