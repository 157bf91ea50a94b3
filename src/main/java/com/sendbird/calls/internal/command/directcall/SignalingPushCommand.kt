package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand

/**
 * Base of the pushed WebRTC signalling commands (SGNL); peerConnectionId is null for the call's
 * main peer connection.
 */
internal abstract class SignalingPushCommand(type: String) : DirectCallPushCommand(Constants.SGNL, type) {
    @SerializedName("peer_connection_id")
    var peerConnectionId: String? = null
        private set
}
