/*
 * Inbound notice of the peer's audio state on the COMM channel; Gson fills isEnabled from
 * is_enabled, and the private setter keeps outside code from changing it.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.google.gson.annotations.SerializedName

internal class AudioStatusPushCommand : DirectCallPushCommand(Constants.COMM, Constants.TYPE_AUDIO) {
    @SerializedName("is_enabled")
    var isEnabled = false
        private set
}
