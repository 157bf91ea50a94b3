package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Frames run from the oldest call to the throwing frame.
 */
data class SentryStackTrace(
    @JsonKey("frames")
    val frames: List<SentryStackTraceFrame>
)
