package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.InternalCommand

/**
 * Made by the SDK when the call was declined on another device of the same user.
 */
internal class OtherDeviceDeclinedPushCommand(val declineResponse: DeclineResponse) : InternalCommand {
    val callId: String
        get() = declineResponse.callId
}
