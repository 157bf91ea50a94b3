package com.talsaro.data

/**
 * All fields are nullable, so any may be missing.
 */
data class SlackInfo(
    @B9.c_2("channel")
    var channel: String?,

    @B9.c_2("channel_app_log")
    var channelAppLog: String?,

    @B9.c_2("token")
    var token: String?,
)
