package com.dordavel.channel.plugin.android.util

import android.util.Log

/**
 * The chat SDK's log: errors go to logcat under the SDK's tag.
 */
object Logger {
    private const val TAG = "ChannelPlugin"

    @JvmStatic
    fun e(message: String?) {
        Log.e(TAG, message.orEmpty())
    }
}
