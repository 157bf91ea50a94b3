package com.zenvitec.booster.internal.library.sentrylight.dto

import serialization.JsonKey

/**
 * Frames run from the oldest call to the throwing frame.
 */
data class SentryStackTrace(
    @JsonKey("frames")
    val frames: List<SentryStackTraceFrame>
)
