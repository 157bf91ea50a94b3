package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

/**
 * How a dial reached this device, e.g. through a push or the WebSocket.
 */
internal class DeliveryInfo(
    @SerializedName("type")
    val type: String = ""
)
