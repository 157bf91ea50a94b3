/*
 * Defines the two event handlers a call gives its peer connection clients, as extension properties
 * on DirectCallImpl that build a new handler object on every read. The active handler passes
 * connect, close, reconnect and error events of the live connection on to the call's state
 * manager. The preparing handler waits for a second connection to come up, then promotes it to
 * active. It moves the video views across, closes the old client, restarts statistics and reports
 * the result through turnChangeCompletedListener.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.util.Logger

internal val DirectCallImpl.activePeerConnectionClientEvent: PeerConnectionClientEventImpl
    get() = object : PeerConnectionClientEventImpl(this) {
    override val tag: String
        get() = "ACTIVE_PCE"

    // Resolved on each use, so it follows whichever client is active at that moment.
    override val peerConnectionId: String?
        get() = directCall.activePeerConnectionClient?.peerConnectionId

    override fun onPeerConnectionConnected() {
        Logger.d("${directCall.tag()}[$tag] onPeerConnectionConnected()")
        // Records that ICE has connected at least once before the state manager is told.
        directCall.setIceConnectedOnce(true)
        directCall.stateManager.onPeerConnectionConnected()
    }

    override fun onPeerConnectionClosed() {
        Logger.d("${directCall.tag()}[$tag] onPeerConnectionClosed()")
        directCall.stateManager.onPeerConnectionClosed()
    }

    override fun onPeerConnectionReconnecting() {
        Logger.d("${directCall.tag()}[$tag] onPeerConnectionReconnecting()")
        directCall.stateManager.onPeerConnectionReconnecting()
    }

    override fun onPeerConnectionError(description: String) {
        Logger.d("${directCall.tag()}[$tag] onPeerConnectionError(description: $description)")
        // Any error on the active connection ends the call.
        directCall.stateManager.unknownEnd()
    }

    override fun onLocalVideoSettingsChanged() {
        Logger.d("${directCall.tag()}[$tag] onLocalVideoSettingsChanged()")
        directCall.sendLocalVideoStatus()
    }
}

internal val DirectCallImpl.preparingPeerConnectionClientEvent: PeerConnectionClientEventImpl
    get() = object : PeerConnectionClientEventImpl(this) {
    override val tag: String
        get() = "PREPARING_PCE"

    // Once the preparing client is set ACTIVE, it no longer matches this lookup.
    override val peerConnectionId: String?
        get() = directCall.findPeerConnectionClientByStatus(PeerConnectionClientStatus.PREPARING)?.peerConnectionId

    override fun onPeerConnectionConnected() {
        Logger.d("${directCall.tag()}[$tag] onPeerConnectionConnected()")
        val activePeerConnectionClient = directCall.activePeerConnectionClient
        // The old client is detached from its handler before it is closed below. This keeps its
        // close from reaching the state manager as if the live call had dropped.
        activePeerConnectionClient?.peerConnectionClientEvent = null
        directCall.findPeerConnectionClientByStatus(PeerConnectionClientStatus.PREPARING)?.run {
            // From here on, the promoted client reports through the active handler.
            peerConnectionClientEvent = directCall.activePeerConnectionClientEvent
            SendBirdCall.runOnUIThread {
                // Hand the video views over from the previous active client, then close it
                setLocalVideoView(activePeerConnectionClient?.localVideoView)
                setRemoteVideoView(activePeerConnectionClient?.remoteVideoView)
                activePeerConnectionClient?.localVideoView = null
                activePeerConnectionClient?.remoteVideoView = null
                activePeerConnectionClient?.close()
            }
            // Carries the call's current mute and video state onto the new client.
            setAudioEnabled(directCall.isLocalAudioEnabled)
            setVideoEnabled(directCall.isLocalVideoEnabled, false)
            setStatus(PeerConnectionClientStatus.ACTIVE)
            directCall.activeRecorder?.let { setRecorderEventListeners(it) }
        }
        // The new connection starts with a fresh stats summary, a cleared reconnection flag and a
        // restarted stats timer, and only then is the state manager told.
        directCall.statsManager.createNewSummary()
        directCall.setReconnected(false)
        directCall.startStatsTimer()
        directCall.stateManager.onPeerConnectionConnected()

        directCall.turnChangeCompletedListener?.invoke(true)
    }

    override fun onPeerConnectionClosed() {
        Logger.d("${directCall.tag()}[$tag] onPeerConnectionClosed()")
        // A preparing connection that closes is reported as an unsuccessful change.
        directCall.turnChangeCompletedListener?.invoke(false)
    }

    // The preparing client's reconnects, errors and video changes are only logged and do not touch
    // the call's state.
    override fun onPeerConnectionReconnecting() {
        Logger.d("${directCall.tag()}[$tag] onPeerConnectionReconnecting()")
    }

    override fun onPeerConnectionError(description: String) {
        Logger.d("${directCall.tag()}[$tag] onPeerConnectionError()")
    }

    override fun onLocalVideoSettingsChanged() {
        Logger.d("${directCall.tag()}[$tag] onLocalVideoSettingsChanged()")
    }
}
