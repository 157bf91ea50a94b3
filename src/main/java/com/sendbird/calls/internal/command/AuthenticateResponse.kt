package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.User

/**
 * Reply to a login: the session token, the user and how often to send stats.
 */
internal class AuthenticateResponse : ApiResponse {
    @SerializedName("session_token")
    val sessionToken: String? = null

    @SerializedName("user")
    val currentUser: User? = null

    @SerializedName("stats_interval")
    val statsInterval: Long? = null
}
