package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest

/**
 * Base of the WebRTC signalling requests (SGNL), optionally for one peer connection of the call.
 */
internal abstract class SignalingRequest(
    type: String,
    val peerConnectionId: String?
) : DirectCallRequest(Constants.SGNL, type)
