package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand

/**
 * Remote video on/off; isEnabled defaults to false when "is_enabled" is missing.
 */
internal class VideoStatusPushCommand : DirectCallPushCommand(Constants.COMM, Constants.TYPE_VIDEO) {
    @SerializedName("is_enabled")
    var isEnabled = false
        private set
}
