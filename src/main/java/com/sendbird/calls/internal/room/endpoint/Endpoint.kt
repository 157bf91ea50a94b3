/*
 * Manages one room endpoint by wrapping a peer connection client and handing connect, close and
 * connection state to an EndpointStateContext. Kotlin runs initializers in declaration order, so
 * the init block assigns peerConnectionClient before the state context is built with this
 * endpoint. attach asks the room to link this endpoint to a remote participant and retries failed
 * requests with a growing delay. renewPeerConnectionClient closes the current client and builds a
 * new one that keeps the old views, audio and video flags and audio device.
 */
package com.sendbird.calls.internal.room.endpoint

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.room.RoomAttachRequest
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientFactory
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.state.EndpointConnectedState
import com.sendbird.calls.internal.room.endpoint.state.EndpointDisconnectedState
import com.sendbird.calls.internal.room.endpoint.state.EndpointStateContext
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.runDelayed

internal class Endpoint(
  internal val roomContext: RoomContext,
  internal val audioDirection: Direction,
  internal val videoDirection: Direction,
  private val isVideoCall: Boolean,
  isAudioOn: Boolean,
  isVideoOn: Boolean
) {
  /**
   * Stays null until assigned from outside this class, and attach refuses to run while it is null
   * or empty.
   */
  internal var endpointId: String? = null
  /**
   * Set only when an attach request succeeds and never cleared here.
   */
  internal var attachedTo: String? = null
  internal var onReconnecting: ((Endpoint) -> Unit)? = null
  internal var onReconnected: ((Endpoint) -> Unit)? = null
  internal var onConnected: ((Endpoint) -> Unit)? = null
  internal var onDisconnected: ((Endpoint) -> Unit)? = null
  internal var onClosed: ((Endpoint) -> Unit)? = null
  internal var onAudioDeviceChanged: ((AudioDevice?, Set<AudioDevice>) -> Unit)? = null
  private val tag: String
    get() = "[Endpoint][$endpointId]"

  /**
   * Replaced each time createPeerConnectionClient runs, including during renewal.
   */
  internal lateinit var peerConnectionClient: PeerConnectionClient

  /**
   * The first client has no views and no preferred audio device.
   */
  init {
    createPeerConnectionClient(null, null, isAudioOn, isVideoOn, null)
  }

  private val endpointStateContext = EndpointStateContext(this, roomContext)

  internal fun connect() =
    endpointStateContext.connect()

  internal fun close(shouldDeleteEndpoint: Boolean) =
    endpointStateContext.close(shouldDeleteEndpoint)

  internal fun attach(
    participantId: String,
    completionHandler: ((isSuccess: Boolean) -> Unit)
  ) {
    Logger.v("$tag attach(participantId: $participantId)")
    // A local copy lets the null check smart-cast, since the property is mutable.
    val endpointId = endpointId
    if (endpointId.isNullOrEmpty()) {
      Logger.v("$tag endpointId is null or empty.")
      completionHandler(false)
      return
    }

    // At least one of audio or video must be receivable for the attach to make sense.
    if (!audioDirection.isReceivable && !videoDirection.isReceivable) {
      Logger.v("$tag the endpoint is not able to attach because it's not receivable.")
      completionHandler(false)
      return
    }

    if (!endpointStateContext.isConnected()) {
      Logger.v("$tag endpoint is not connected yet.")
      completionHandler(false)
      return
    }

    // Shared by every retry through the nested closures, so the count carries across attempts.
    var retryCounter = 0
    val command = RoomAttachRequest(
      roomContext.roomId,
      roomContext.localParticipant.participantId,
      endpointId,
      participantId
    )

    fun sendCommand() {
      fun responseHandler(response: Command?, error: SendBirdException?) {
        if (error == null) {
          attachedTo = participantId
          completionHandler(true)
        } else {
          Logger.e("Failed to attach to endpoint. participantId: $participantId, endpointId: ${this.endpointId}. retryCounter: $retryCounter")
          // Trace: the first failure sets the counter to 1 and retries after 1000 ms, and the
          // second sets it to 2 and retries after 2000 ms. The third sets it to 3, which equals
          // the limit, so at most three requests are sent before false is reported.
          if (++retryCounter == ATTACH_RETRY_COUNTER) {
            completionHandler(false)
          } else {
            // Back off one more second with each retry.
            (retryCounter * 1000L).runDelayed { sendCommand() }
          }
        }
      }

      roomContext.commandSender.send(command, ::responseHandler)
    }

    sendCommand()
  }

  internal fun onConnectionFailed() {
    // Read before execute so the choice reflects the state at failure time, and the endpoint is
    // deleted only if it had been connected.
    val shouldDeleteEndpoint = endpointStateContext.currentState is EndpointConnectedState
    endpointStateContext.execute {
      endpointStateContext.currentState = EndpointDisconnectedState(endpointStateContext, shouldDeleteEndpoint)
    }
  }

  internal fun createPeerConnectionClient(
    localVideoView: SendBirdVideoView?,
    remoteVideoView: SendBirdVideoView?,
    isAudioOn: Boolean,
    isVideoOn: Boolean,
    currentAudioDevice: AudioDevice?
  ) {
    // Every client is created as initiator with ACTIVE status, using this endpoint's directions.
    val peerConnectionClient = PeerConnectionClientFactory.createPeerConnectionClient(
      roomContext.context,
      isVideoCall = isVideoCall,
      isInitiator = true,
      status = PeerConnectionClientStatus.ACTIVE,
      audioDirection = audioDirection,
      videoDirection = videoDirection
    )

    // View binding and audio manager start happen inside the UI-thread block, while the enable
    // calls below run on the caller's thread.
    SendBirdCall.runOnUIThread {
      if (isVideoCall) {
        peerConnectionClient.remoteVideoView = remoteVideoView
        peerConnectionClient.localVideoView = localVideoView
      }

      if (peerConnectionClient.audioDirection.isSendable) {
        peerConnectionClient.startAudioManager(isVideoCall) { currentAudioDevice, availableAudioDevices ->
          onAudioDeviceChanged?.invoke(currentAudioDevice, availableAudioDevices)
        }
        // When no device is given, no selection is made and the logged result is null.
        val isSucceeded = currentAudioDevice?.let { peerConnectionClient.selectAudioDevice(it) }
        Logger.v("[Endpoint] createPeerConnection(), selectAudioDevice($currentAudioDevice), result: $isSucceeded")
      }
    }

    peerConnectionClient.setAudioEnabled(isAudioOn)
    peerConnectionClient.setVideoEnabled(isVideoOn, true)

    // The video source is started only when video can be sent and the call is a video call.
    if (peerConnectionClient.videoDirection.isSendable && isVideoCall) {
      peerConnectionClient.startVideoSource()
    }

    // The field is assigned last, so it points to the old client until the new one is set up.
    this.peerConnectionClient = peerConnectionClient
  }

  internal val isReconnecting: Boolean
    get() = endpointStateContext.isReconnecting

  internal fun renewPeerConnectionClient() {
    Logger.d("[Endpoint] renewPeerConnectionClient()")
    val localVideoView = peerConnectionClient.localVideoView
    val remoteVideoView = peerConnectionClient.remoteVideoView
    // The old client's flags, views and audio device are read before close so the new client
    // starts the same way.
    val isAudioOn = peerConnectionClient.peerConnection.isAudioEnabled
    val isVideoOn = peerConnectionClient.peerConnection.isVideoEnabled
    val currentAudioDevice = peerConnectionClient.getCurrentAudioDevice()

    peerConnectionClient.close()
    createPeerConnectionClient(localVideoView, remoteVideoView, isAudioOn, isVideoOn, currentAudioDevice)
  }

  private companion object {
    /**
     * Total number of attach requests, counting the first one.
     */
    private const val ATTACH_RETRY_COUNTER = 3
  }
}
