package io.channel.plugin.android.enumerate

/**
 * What the channel does outside its operating hours, as the channel operation names it: "active"
 * (chats still open) or anything else (out of office).
 */
enum class AwayOption(val value: String) {
    ACTIVE("active"),
    DISABLED("disabled");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): AwayOption = if (value == ACTIVE.value) ACTIVE else DISABLED
    }
}
