/*
 * Gson-mapped Slack post body: channel and text are required, while username defaults to null.
 */
package com.talsaro.data

data class SlackRequestBody(
    @com.google.gson.annotations.SerializedName("channel")
    var channel: String,

    @com.google.gson.annotations.SerializedName("username")
    var username: String? = null,

    @com.google.gson.annotations.SerializedName("text")
    var text: String,
)
