package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each constant maps to its lowercase JsonName string, so renaming the Kotlin constant keeps the
 * wire value.
 */
internal enum class AlertLevel {
    @JsonName("alert") Alert,
    @JsonName("unread") Unread
}
