/*
 * Forwards the local participant's media controls to participantAction, using this participantId.
 * For microphone and video, the inherited isAudioEnabled or isVideoEnabled flag changes only when
 * the action returns true. With no action attached, each call does nothing and the flags stay as
 * they are.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger

class LocalParticipant private constructor(participantObject: ParticipantObject) : Participant(participantObject) {
    /**
     * Binds the view with the local flag set to true. A view set before any action exists is kept
     * in the field and bound later by the base class's participantAction setter.
     */
    override var videoView: SendBirdVideoView? = null
        set(value) {
            Logger.v("[LocalParticipant] setVideoView(videoView: $value)")
            field = value
            participantAction?.setVideoView(participantId, true, field)
        }

    fun fetchBluetoothDevices() {
        participantAction?.fetchBluetoothDevices(participantId)
    }

    fun muteMicrophone() {
        Logger.v("[LocalParticipant] muteMicrophone()")
        if (participantAction?.muteMicrophone(participantId) == true) {
            isAudioEnabled = false
        }
    }

    fun resumeVideoCapturer() {
        participantAction?.resumeVideoCapturer(participantId)
    }

    fun startVideo() {
        if (participantAction?.startVideo(participantId) == true) {
            isVideoEnabled = true
        }
    }

    fun stopVideo() {
        if (participantAction?.stopVideo(participantId) == true) {
            isVideoEnabled = false
        }
    }

    fun switchCamera(handler: CompletionHandler?) {
        participantAction?.switchCamera(participantId, handler)
    }

    fun unmuteMicrophone() {
        Logger.v("[LocalParticipant] unmuteMicrophone()")
        if (participantAction?.unmuteMicrophone(participantId) == true) {
            isAudioEnabled = true
        }
    }

    companion object {
        internal fun createLocalParticipant(participantObject: ParticipantObject): LocalParticipant {
            return LocalParticipant(participantObject)
        }
    }
}
