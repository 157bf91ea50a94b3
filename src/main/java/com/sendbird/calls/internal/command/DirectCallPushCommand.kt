package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.model.DeliveryInfo

/**
 * A push about one direct call, keyed by its call id.
 */
abstract class DirectCallPushCommand(
    command: String,
    type: String
) : CommonPushCommand(command, type) {
    @SerializedName("call_id")
    internal var callId: String = ""

    @SerializedName("delivery_info")
    internal var deliveryInfo: DeliveryInfo? = null
        private set
}
