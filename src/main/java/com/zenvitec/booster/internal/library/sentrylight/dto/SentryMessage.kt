package com.zenvitec.booster.internal.library.sentrylight.dto

import serialization.JsonKey

/**
 * Null when the event was built without a message.
 */
data class SentryMessage(
    @JsonKey("message")
    val message: String?
)
