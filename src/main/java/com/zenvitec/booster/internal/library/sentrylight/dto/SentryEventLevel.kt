package com.zenvitec.booster.internal.library.sentrylight.dto

/**
 * Sentry's event levels; value is the name sent in an event's "level" field.
 */
enum class SentryEventLevel(val value: String) {
    FATAL("fatal"),
    ERROR("error"),
    WARNING("warning"),
    INFO("info"),
    DEBUG("debug")
}
