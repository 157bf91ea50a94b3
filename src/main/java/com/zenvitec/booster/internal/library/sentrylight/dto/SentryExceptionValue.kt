/*
 * One exception in a chain: its simple class name, optional message, optional package name and its
 * stack frames.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryExceptionValue(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("module")
    val module: String? = null,
    @SerializedName("stacktrace")
    val stacktrace: SentryStackTrace
)
