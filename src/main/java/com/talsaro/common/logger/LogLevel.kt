package com.talsaro.common.logger

import android.util.Log

/**
 * Log levels in Android priority order; key is the form kept in preferences.
 */
enum class LogLevel(val key: String, val androidLevel: Int) {
    VERBOSE("verbose", Log.VERBOSE),
    DEBUG("debug", Log.DEBUG),
    INFO("info", Log.INFO),
    WARN("warn", Log.WARN),
    ERROR("error", Log.ERROR),
    ASSERT("assert", Log.ASSERT);

    companion object {
        /** The level saved under key; INFO when none or an unknown key is saved. */
        fun valueOf(key: String?): LogLevel = entries.firstOrNull { it.key == key } ?: INFO
    }
}
