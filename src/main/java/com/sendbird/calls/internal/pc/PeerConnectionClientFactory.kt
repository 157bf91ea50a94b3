/*
 * Single construction point for PeerConnectionClient. Every argument except the context has a
 * default, which gives an active, initiating video client with ICE servers, ICE restart, and
 * two-way audio and video.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import com.sendbird.calls.internal.util.Logger
import org.webrtc.EglBase

object PeerConnectionClientFactory {

    /**
     * Synchronized on the factory object, so concurrent creations run one at a time; each call
     * returns a new client.
     */
    @Synchronized
    internal fun createPeerConnectionClient(
        context: Context,
        isVideoCall: Boolean = true,
        isInitiator: Boolean = true,
        status: PeerConnectionClientStatus = PeerConnectionClientStatus.ACTIVE,
        peerConnectionId: String = "",
        sharedEglBase: EglBase? = null,
        isIceServerRequired: Boolean = true,
        useIceRestart: Boolean = true,
        audioDirection: Direction = Direction.SEND_RECV,
        videoDirection: Direction = Direction.SEND_RECV
    ): PeerConnectionClient {
        Logger.d("[PeerConnectionClientFactory] createPeerConnectionClient()")
        return PeerConnectionClient(
            context, isVideoCall, isInitiator, status, peerConnectionId, sharedEglBase,
            isIceServerRequired, useIceRestart, audioDirection, videoDirection
        )
    }
}
