/*
 * Manages participants for an audio-only room by giving the local participant a single Endpoint
 * and sending every audio action through that endpoint's peer connection client. The manager
 * registers itself as each participant's participantAction when the participant enters or
 * connects, and clears it when the participant exits. The endpoint exists only between
 * onLocalParticipantEntered and onLocalParticipantExited. Outside that window, audio calls fall
 * back to false, null or an empty set. Video operations only log and report failure, and camera
 * switching always reports an error.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger

internal class AudioMcuParticipantManager(
    roomContext: RoomContext,
    listener: ParticipantManagerListener?,
) : ParticipantManager(roomContext, listener), ParticipantAction {

    private companion object {
        private val TAG = AudioMcuParticipantManager::class.simpleName
    }

    /**
     * Holds the local participant's only connection. It is null before the local participant
     * enters and after it exits.
     */
    internal var endpoint: Endpoint? = null

    override fun fetchBluetoothDevices(participantId: String) {
        Logger.v("[$TAG] updateBluetoothManager(participant: $participantId)")

        // Only the local participant may start its Bluetooth manager. A request for any other id
        // is logged and ignored; returning the Logger call just ends the method.
        if (roomContext.localParticipant.participantId != participantId) {
            return Logger.e("[$TAG] updateBluetoothManager(participantId: $participantId) requested by remote participant.")
        }

        endpoint?.peerConnectionClient?.startBluetoothManager()
    }

    override fun getAvailableAudioDevices(): Set<AudioDevice> {
        // Returns an empty set rather than null when there is no endpoint or peer connection
        // client.
        return endpoint?.peerConnectionClient?.getAvailableAudioDevices() ?: setOf()
    }

    override fun getCurrentAudioDevice(): AudioDevice? {
        return endpoint?.peerConnectionClient?.getCurrentAudioDevice()
    }

    override fun makeLocalParticipantDisconnected() {
        // Does nothing when no endpoint exists.
        endpoint?.onConnectionFailed()
    }

    override fun muteMicrophone(participantId: String): Boolean {
        Logger.i("[$TAG] muteMicrophone(participantId: $participantId)")
        // Microphone control is local-only, so a remote participant's id returns false without
        // touching any stream.
        if (roomContext.localParticipant.participantId != participantId) {
            Logger.e("[$TAG] muteMicrophone(participantId: $participantId) requested by remote participant.")
            return false
        }
        // Uses the base class helper with the live client and returns false when there is no
        // endpoint or client.
        return endpoint?.peerConnectionClient?.let { muteMicrophone(it) } ?: false
    }

    /** Called on [LocalParticipant] enters to the room. */
    override fun onLocalParticipantEntered(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantEntered(participantId: ${participant.participantId})")
        participant.participantAction = this

        // Creates an audio-only endpoint: video is off, and the initial audio state follows the
        // participant's isAudioEnabled.
        endpoint =
            Endpoint(roomContext, Direction.SEND_RECV, Direction.NONE, isVideoCall = false, isAudioOn = participant.isAudioEnabled, isVideoOn = false)
                .apply {
                    this.onDisconnected = { Logger.i("[$TAG] local participant's stream was disconnected.").also { listener?.onLocalParticipantDisconnected(participant) } }
                }
        // Both callbacks are attached before connect, so disconnect and reconnect events are
        // forwarded to the listener from the start.
        endpoint?.onReconnected = { Logger.i("[$TAG] local participant's stream was reconnected.").also { listener?.onLocalParticipantReconnected(participant) } }

        endpoint?.connect()
    }

    /** Called on [LocalParticipant] exits the room. */
    override fun onLocalParticipantExited(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantExited(participantId: ${participant.participantId})")
        participant.participantAction = null
        // The endpoint is closed with shouldDeleteEndpoint false and then dropped, so later audio
        // calls take their fallback paths.
        endpoint?.close(shouldDeleteEndpoint = false)
        endpoint = null
    }

    /** Called on [RemoteParticipant] is configured. */
    override fun onRemoteParticipantConnected(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantConnected(participantId: ${participant.participantId})")
        // Both connect and enter set participantAction, so actions route here whichever event
        // arrives first.
        participant.participantAction = this
    }

    /** Called on [RemoteParticipant] is entered to the room. */
    override fun onRemoteParticipantEntered(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantEntered(participantId: ${participant.participantId})")
        participant.participantAction = this
    }

    /** Called on [RemoteParticipant] is exited to the room. */
    override fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantExited(participantId: ${participant.participantId})")
        participant.participantAction = null
    }

    /**
     * Does nothing in an audio-only room apart from logging.
     */
    override fun resumeVideoCapturer(participantId: String) {
        Logger.i("[$TAG] resumeVideoCapturer(participantId: $participantId)")
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        // Selects the device on the UI thread. A false result, including the case with no
        // endpoint, becomes ERR_CHANGING_AUDIO_DEVICE, and the handler then runs through
        // runOnThreadOption.
        SendBirdCall.runOnUIThread {
            val result = endpoint?.peerConnectionClient?.selectAudioDevice(audioDevice) ?: false
            val e = if (result) null else SendBirdException.getSendBirdException(SendBirdError.ERR_CHANGING_AUDIO_DEVICE)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
    }

    /**
     * Video views are ignored because this room carries no video.
     */
    override fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?,) {
        Logger.i("[$TAG] setVideoView(participantId: $participantId)")
    }

    override fun startVideo(participantId: String): Boolean {
        Logger.i("[$TAG] startVideo(participantId: $participantId)")
        // Video cannot start here, so this always returns false.
        return false
    }

    override fun stopVideo(participantId: String): Boolean {
        Logger.i("[$TAG] stopVideo(participantId: $participantId)")
        return false
    }

    override fun switchCamera(participantId: String, handler: CompletionHandler?) {
        Logger.i("[$TAG] switchCamera(participantId: $participantId)")
        SendBirdCall.runOnThreadOption {
            // Always reports ERR_CAMERA_SWITCH, because this room has no camera to switch.
            handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
        }
    }

    override fun unmuteMicrophone(participantId: String): Boolean {
        Logger.i("[$TAG] unmuteMicrophone(participantId: $participantId)")
        // Uses the same local-only check as muteMicrophone.
        if (roomContext.localParticipant.participantId != participantId) {
            Logger.e("[$TAG] unmuteMicrophone(participantId: $participantId) requested by remote participant.")
            return false
        }
        return endpoint?.peerConnectionClient?.let { unmuteMicrophone(it) } ?: false
    }
}
