package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler

/**
 * What a room participant asks of the room's media: its view, microphone, camera and audio
 * devices. The calls that change a state answer whether they did.
 */
internal interface ParticipantAction {
    fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?)
    fun fetchBluetoothDevices(participantId: String)
    fun muteMicrophone(participantId: String): Boolean
    fun unmuteMicrophone(participantId: String): Boolean
    fun startVideo(participantId: String): Boolean
    fun stopVideo(participantId: String): Boolean
    fun resumeVideoCapturer(participantId: String)
    fun switchCamera(participantId: String, handler: CompletionHandler?)
}
