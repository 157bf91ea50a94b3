package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Filename may be null when the class carries no source file information.
 */
data class SentryStackTraceFrame(
    @JsonKey("filename")
    val filename: String?,
    @JsonKey("module")
    val module: String,
    @JsonKey("function")
    val function: String? = null,
    @JsonKey("lineno")
    val lineno: Int? = null
)
