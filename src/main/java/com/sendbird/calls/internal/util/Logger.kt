/*
 * Central logging entry point. Each call writes to Android logcat under one tag when DEBUG_ENABLED
 * or the configured level allows it. Each call also forwards the message and its level to the
 * registered LogCollector, if there is one. sendLogsToServer turns a level name into a LogLevel
 * and triggers that collector's flush.
 */
package com.sendbird.calls.internal.util

import android.util.Log
import java.util.Locale

object Logger {
    internal var logCollector: LogCollector? = null

    enum class LogLevel {
        NONE,
        ERROR,
        WARNING,
        INFO,
        DEBUG,
        VERBOSE;

        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }

    internal var DEBUG_ENABLED = false
    private const val TAG = "SendBirdCalls"
    internal var level: LogLevel = LogLevel.NONE

    @JvmStatic
    fun v(message: String) {
        if (DEBUG_ENABLED) {
            Log.v(TAG, message)
        }
        logCollector?.addLog(LogLevel.VERBOSE, message)
    }

    @JvmStatic
    fun d(message: String) {
        if (DEBUG_ENABLED) {
            Log.d(TAG, message)
        }
        logCollector?.addLog(LogLevel.DEBUG, message)
    }

    @JvmStatic
    fun i(message: String) {
        if (level == LogLevel.INFO || DEBUG_ENABLED) {
            Log.i(TAG, message)
        }
        logCollector?.addLog(LogLevel.INFO, message)
    }

    @JvmStatic
    fun w(message: String) {
        // WARNING..INFO covers the levels WARNING and INFO only, so a level of DEBUG or VERBOSE
        // prints nothing to logcat unless DEBUG_ENABLED is set.
        if (level in LogLevel.WARNING..LogLevel.INFO || DEBUG_ENABLED) {
            Log.w(TAG, message)
        }
        logCollector?.addLog(LogLevel.WARNING, message)
    }

    @JvmStatic
    fun e(message: String) {
        if (level in LogLevel.ERROR..LogLevel.INFO || DEBUG_ENABLED) {
            Log.e(TAG, message)
        }
        logCollector?.addLog(LogLevel.ERROR, message)
    }

    @JvmStatic
    fun sendLogsToServer(logLevel: String?) {
        // The name is matched after uppercasing; a name that is not a LogLevel makes valueOf throw
        // IllegalArgumentException.
        logLevel?.let { level ->
            logCollector?.flush(LogLevel.valueOf(level.uppercase(Locale.ROOT)))
        }
    }
}
