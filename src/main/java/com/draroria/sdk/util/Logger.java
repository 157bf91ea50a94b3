package com.draroria.sdk.util;

import android.util.Log;

import com.draroria.sdk.Config;

/**
 * The SDK's log: passes each line to android.util.Log when its priority is at or above the log
 * level that the client's Config carries (Log.DEBUG until a Config is given).
 */
public final class Logger {
    private static volatile int logLevel = Log.DEBUG;

    private Logger() {
    }

    public static void initialize(Config config) {
        if (config != null) {
            logLevel = config.getLogLevel();
        }
    }

    public static void v(String tag, String message) {
        if (logLevel <= Log.VERBOSE) Log.v(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        if (logLevel <= Log.DEBUG) Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        if (logLevel <= Log.INFO) Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        if (logLevel <= Log.WARN) Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        if (logLevel <= Log.ERROR) Log.e(tag, String.valueOf(message));
    }
}
