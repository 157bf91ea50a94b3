package com.sendbird.calls.internal.util

import android.os.Handler
import android.os.Looper

private val delayedHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs block after this many milliseconds, on the main thread.
 */
internal fun Long.runDelayed(block: () -> Unit) {
    delayedHandler.postDelayed(block, this)
}
