package com.dordavel.channel.plugin.android.util

import java.time.Duration

/**
 * Durations the chat server sends as ISO-8601 text ("PT30M").
 */
object DurationUtils {

    /**
     * The duration in milliseconds, or null for null text.
     */
    @JvmStatic
    fun parse(text: String?): Long? = text?.let { Duration.parse(it).toMillis() }
}
