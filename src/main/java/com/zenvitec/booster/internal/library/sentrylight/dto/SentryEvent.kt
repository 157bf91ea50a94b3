/*
 * Models one error-report event whose fields Gson writes under the keys given by each
 * @SerializedName. Most fields have defaults: a fresh id made of a random UUID's 32 hex digits
 * with dashes removed, the current time formatted by a shared formatter, and the fatal level. The
 * secondary constructor builds a whole event from the app's debug state, a message, a user id, a
 * level, tags and a throwable, and fills the exception chain through SentryException.of.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

data class SentryEvent(
    @SerializedName("event_id")
    val eventId: String = UUID.randomUUID().toString().replace("-", ""),
    @SerializedName("platform")
    val platform: String = "java",
    @SerializedName("environment")
    val environment: String,
    @SerializedName("timestamp")
    val timestamp: String = synchronized(dateFormat) { dateFormat.format(Date(System.currentTimeMillis())) },
    @SerializedName("message")
    val message: SentryMessage,
    @SerializedName("culprit")
    val culprit: String?,
    @SerializedName("user")
    val user: SentryUser,
    @SerializedName("level")
    val level: String = SentryEventLevel.FATAL.value,
    @SerializedName("tags")
    val tags: JsonObject,
    @SerializedName("exception")
    val exception: SentryException,
    @SerializedName("release")
    val release: String = "com.zenvitec.buzz-booster@6.0.1"
) {
    /**
     * SimpleDateFormat is not thread-safe, and this single shared instance is used by every event
     * built, so each use holds its lock.
     */
    companion object {
        // Timestamps are written in GMT.
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }

    // Debug builds report under the development environment and all others under production. The
    // message text is used both as the message and as the culprit, so a null message leaves both
    // null.
    constructor(
        isAppDebug: Boolean,
        message: String?,
        userId: String?,
        level: SentryEventLevel,
        tags: JsonObject,
        throwable: Throwable
    ) : this(
        environment = if (isAppDebug) "app-development" else "production",
        message = SentryMessage(message),
        culprit = message,
        user = SentryUser(userId),
        level = level.value,
        tags = tags,
        exception = SentryException.of(throwable)
    )
}
