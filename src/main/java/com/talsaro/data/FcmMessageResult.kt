/*
 * Same shape as SlackMessageResult: nullable code and body, defaulting to null.
 */
package com.talsaro.data

data class FcmMessageResult(
    @com.google.gson.annotations.SerializedName("code")
    var code: Int? = null,
    @com.google.gson.annotations.SerializedName("body")
    var body: String? = null,
)
