/*
 * Gson-mapped Slack settings: channel, app-log channel and token, each nullable when absent from
 * JSON.
 */
package com.talsaro.data

data class SlackInfo(
    @com.google.gson.annotations.SerializedName("channel")
    var channel: String?,

    @com.google.gson.annotations.SerializedName("channel_app_log")
    var channelAppLog: String?,

    @com.google.gson.annotations.SerializedName("token")
    var token: String?,
)
