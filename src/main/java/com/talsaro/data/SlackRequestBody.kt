package com.talsaro.data

/**
 * Channel and text are required; username may be left null.
 */
data class SlackRequestBody(
    @B9.c_2("channel")
    var channel: String,

    @B9.c_2("username")
    var username: String? = null,

    @B9.c_2("text")
    var text: String,
)
