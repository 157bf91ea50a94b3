package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One throwable in the chain; module holds its package name and is null when there is none.
 */
data class SentryExceptionValue(
    @JsonKey("type")
    val type: String,
    @JsonKey("value")
    val value: String? = null,
    @JsonKey("module")
    val module: String? = null,
    @JsonKey("stacktrace")
    val stacktrace: SentryStackTrace
)
