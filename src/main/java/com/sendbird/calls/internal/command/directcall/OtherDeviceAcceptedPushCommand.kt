package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand

/**
 * Made by the SDK when the call was accepted on another device of the same user.
 */
internal class OtherDeviceAcceptedPushCommand(callId: String) :
    DirectCallPushCommand(Constants.CALL, Constants.TYPE_OTHER_DEVICE_ACCEPTED) {
    init {
        this.callId = callId
    }
}
