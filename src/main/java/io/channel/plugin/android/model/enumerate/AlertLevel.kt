package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName

/**
 * Each constant maps to its lowercase SerializedName string, so renaming the Kotlin constant keeps the
 * wire value.
 */
internal enum class AlertLevel {
    @SerializedName("alert") Alert,
    @SerializedName("unread") Unread
}
