package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The user an event is reported for; null when no user is set.
 */
data class SentryUser(
    @JsonKey("id")
    val id: String?
)
