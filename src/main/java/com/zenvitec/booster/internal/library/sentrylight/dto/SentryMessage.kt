/*
 * Wraps the event's text under the JSON key "message". The text may be null.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryMessage(
    @SerializedName("message")
    val message: String?
)
