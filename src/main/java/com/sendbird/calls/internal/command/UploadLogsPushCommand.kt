package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

/**
 * Asks the SDK to send its collected logs at and above logLevel.
 */
internal class UploadLogsPushCommand : CommonPushCommand(Constants.UTIL, Constants.TYPE_LOG) {
    @SerializedName("log_level")
    val logLevel: String? = null
}
