/*
 * Keeps one sending endpoint for the local participant and one receiving endpoint per remote
 * participant, keyed by participant id. The room drives it through the ParticipantManager
 * callbacks. Entering creates the local endpoint and then opens receivers for remotes already
 * CONNECTED, and exiting closes every endpoint. Each participant gets this manager as its
 * participantAction and calls back through it. Those calls act only on the local endpoint, except
 * setVideoView for a remote view. No receiver is opened while localEndpoint is null.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.ParticipantState
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.room.ParticipantVideoChangedRequest
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * Media for a small video room: the local participant sends audio and video on one endpoint, and
 * each connected remote participant is received on an endpoint of its own, attached to that
 * participant. A remote stream counts as started once its endpoint is attached.
 */
internal class FullMeshParticipantManager(
    roomContext: RoomContext,
    listener: ParticipantManagerListener?,
) : ParticipantManager(roomContext, listener), ParticipantAction {
    private companion object {
        private val TAG = FullMeshParticipantManager::class.simpleName
    }

    /**
     * Null before enter and after exit. It gates onRemoteParticipantConnected and every local
     * media action below.
     */
    private var localEndpoint: Endpoint? = null
    /**
     * Keyed by participant id, holding at most one endpoint per remote participant because of the
     * containsKey check in onRemoteParticipantConnected.
     */
    private val remoteEndpoints = ConcurrentHashMap<String, Endpoint>()

    private fun isLocal(participantId: String) = roomContext.localParticipant.participantId == participantId

    /**
     * Empty set when not entered.
     */
    override fun getAvailableAudioDevices(): Set<AudioDevice> =
        localEndpoint?.peerConnectionClient?.getAvailableAudioDevices() ?: setOf()

    override fun getCurrentAudioDevice(): AudioDevice? = localEndpoint?.peerConnectionClient?.getCurrentAudioDevice()

    /**
     * Does nothing when not entered.
     */
    override fun makeLocalParticipantDisconnected() {
        localEndpoint?.onConnectionFailed()
    }

    override fun onLocalParticipantEntered(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantEntered(participantId: ${participant.participantId})")
        participant.participantAction = this
        // SEND_ONLY for both audio and video, since this endpoint only publishes. Its tracks start
        // on or off as the participant's current audio and video flags say.
        localEndpoint = Endpoint(
            roomContext, Direction.SEND_ONLY, Direction.SEND_ONLY, isVideoCall = true,
            isAudioOn = participant.isAudioEnabled, isVideoOn = participant.isVideoEnabled
        ).apply {
            // The callbacks are set before connect() runs, so they are in place for any event the
            // connection raises.
            onDisconnected = { listener?.onLocalParticipantDisconnected(participant) }
            onReconnected = { listener?.onLocalParticipantReconnected(participant) }
            onAudioDeviceChanged = { current, available -> listener?.onAudioDeviceChanged(current, available) }
            // A view the participant already holds is applied before connecting.
            participant.videoView?.let { peerConnectionClient.setLocalVideoView(it) }
            connect()
        }
        // Those already connected when we enter are received right away.
        roomContext.participantCollection.remoteParticipants
            .filter { it.state == ParticipantState.CONNECTED }
            .forEach { onRemoteParticipantConnected(it) }
    }

    override fun onLocalParticipantExited(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantExited(participantId: ${participant.participantId})")
        participant.participantAction = null
        // Receivers are closed before the local endpoint, with shouldDeleteEndpoint false, unlike
        // the true used when a single remote participant exits.
        remoteEndpoints.values.forEach { it.close(shouldDeleteEndpoint = false) }
        remoteEndpoints.clear()
        localEndpoint?.close(shouldDeleteEndpoint = false)
        localEndpoint = null
    }

    /**
     * Opens a receiving endpoint for the participant (once) and attaches it when connected.
     */
    override fun onRemoteParticipantConnected(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantConnected(participantId: ${participant.participantId})")
        // Set even when the method returns early on the next line.
        participant.participantAction = this
        // Example: a participant already CONNECTED at enter is opened from
        // onLocalParticipantEntered. If its connected event then also arrives, the key is present
        // and no second endpoint is made.
        if (localEndpoint == null || remoteEndpoints.containsKey(participant.participantId)) return
        // RECV_ONLY both ways, with no local tracks on.
        val endpoint = Endpoint(
            roomContext, Direction.RECV_ONLY, Direction.RECV_ONLY, isVideoCall = true,
            isAudioOn = false, isVideoOn = false
        )
        // Stored before connecting, so setVideoView and onRemoteParticipantExited can reach it
        // while it is still connecting.
        remoteEndpoints[participant.participantId] = endpoint
        participant.videoView?.let { endpoint.peerConnectionClient.setRemoteVideoView(it) }
        // attach runs only once the endpoint has connected. attachedTo and onAttached follow only
        // a successful attach, so a failed one leaves the stream not started.
        endpoint.onConnected = {
            it.attach(participant.participantId) { isSuccess ->
                if (isSuccess) {
                    participant.attachedTo = participant.participantId
                    listener?.onAttached(participant)
                }
            }
        }
        endpoint.connect()
    }

    /**
     * Entering opens no endpoint. Receiving starts at onRemoteParticipantConnected.
     */
    override fun onRemoteParticipantEntered(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantEntered(participantId: ${participant.participantId})")
        participant.participantAction = this
    }

    override fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantExited(participantId: ${participant.participantId})")
        participant.participantAction = null
        participant.clearAttachedTo()
        // remove yields null for a participant that never got an endpoint, and then nothing is
        // closed.
        remoteEndpoints.remove(participant.participantId)?.close(shouldDeleteEndpoint = true)
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        // The switch runs on the UI thread. A failed switch and a missing local endpoint both give
        // ERR_CHANGING_AUDIO_DEVICE, delivered through runOnThreadOption.
        SendBirdCall.runOnUIThread {
            val result = localEndpoint?.peerConnectionClient?.selectAudioDevice(audioDevice) ?: false
            val e = if (result) null else SendBirdException.getSendBirdException(SendBirdError.ERR_CHANGING_AUDIO_DEVICE)
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }
    }

    /**
     * A remote participant without an endpoint yet is ignored.
     */
    override fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?) {
        if (isLocal) {
            localEndpoint?.peerConnectionClient?.setLocalVideoView(videoView)
        } else {
            remoteEndpoints[participantId]?.peerConnectionClient?.setRemoteVideoView(videoView)
        }
    }

    override fun fetchBluetoothDevices(participantId: String) {
        if (isLocal(participantId)) localEndpoint?.peerConnectionClient?.startBluetoothManager()
    }

    /**
     * False for a remote id or when not entered. Otherwise the base class changes the track and
     * sends ParticipantAudioChangedRequest.
     */
    override fun muteMicrophone(participantId: String): Boolean =
        isLocal(participantId) && (localEndpoint?.peerConnectionClient?.let { muteMicrophone(it) } ?: false)

    override fun unmuteMicrophone(participantId: String): Boolean =
        isLocal(participantId) && (localEndpoint?.peerConnectionClient?.let { unmuteMicrophone(it) } ?: false)

    override fun startVideo(participantId: String): Boolean = setVideoEnabled(participantId, true)

    override fun stopVideo(participantId: String): Boolean = setVideoEnabled(participantId, false)

    /**
     * The local flag and the server request follow only a successful track change, so a failure
     * leaves isVideoEnabled as it was and sends nothing. The request goes out with a null handler,
     * so its reply is not awaited.
     */
    private fun setVideoEnabled(participantId: String, enabled: Boolean): Boolean {
        if (!isLocal(participantId)) return false
        val client = localEndpoint?.peerConnectionClient ?: return false
        if (!client.setVideoEnabled(enabled, false)) return false
        roomContext.localParticipant.isVideoEnabled = enabled
        roomContext.commandSender.send(ParticipantVideoChangedRequest(roomContext.roomId, participantId, enabled), null)
        return true
    }

    override fun resumeVideoCapturer(participantId: String) {
        if (isLocal(participantId)) localEndpoint?.peerConnectionClient?.resumeVideoCapturer()
    }

    /**
     * A remote id or a missing local endpoint is answered with ERR_CAMERA_SWITCH through
     * runOnThreadOption. Otherwise the handler goes to the client's switchCamera.
     */
    override fun switchCamera(participantId: String, handler: CompletionHandler?) {
        val client = localEndpoint?.peerConnectionClient
        if (!isLocal(participantId) || client == null) {
            SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH)) }
            return
        }
        client.switchCamera(handler)
    }
}
