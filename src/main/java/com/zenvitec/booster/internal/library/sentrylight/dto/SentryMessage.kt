package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Null when the event was built without a message.
 */
data class SentryMessage(
    @JsonKey("message")
    val message: String?
)
