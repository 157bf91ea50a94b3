/*
 * Gson-mapped TURN credential with server URLs, username, password and a transport policy
 * defaulting to ALL when constructed without one.
 */
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

internal class TurnCredential(
    @SerializedName("turn_urls")
    val turnUrls: List<String>,

    @SerializedName("username")
    val userName: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("transport_policy")
    val transportPolicy: TransportPolicy = TransportPolicy.ALL
)
