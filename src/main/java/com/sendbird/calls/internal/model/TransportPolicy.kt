package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

/**
 * Which ICE candidates a peer connection may use: all, or only TURN relays.
 */
internal enum class TransportPolicy {
    @SerializedName("all")
    ALL,

    @SerializedName("relay")
    RELAY
}
