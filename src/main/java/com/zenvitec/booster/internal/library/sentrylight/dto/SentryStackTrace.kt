/*
 * Holds one exception's frames, ordered with the throwing frame last.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryStackTrace(
    @SerializedName("frames")
    val frames: List<SentryStackTraceFrame>
)
