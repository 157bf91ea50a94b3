/*
 * Keeps a single process-wide wrapper over a private SharedPreferences file that stores and reads
 * a set of message id strings. getInstance builds it on the first call; later calls reuse it and
 * ignore the context they pass.
 */
package com.sendbird.calls.internal.util

import android.content.Context
import android.content.SharedPreferences

class PrefManager private constructor(context: Context) {
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getMessageIds(): MutableSet<String?>? {
        // Returns null while no set has been saved yet.
        return pref.getStringSet(PREF_KEY_MESSAGE_IDS, null)
    }

    fun setMessageIds(messageIds: Set<String?>) {
        pref.edit().putStringSet(PREF_KEY_MESSAGE_IDS, messageIds).apply()
    }

    companion object {
        @Volatile
        private var instance: PrefManager? = null

        private const val PREF_NAME = "sendbird_call_sdk"
        private const val PREF_KEY_MESSAGE_IDS = "message_ids"

        @Synchronized
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: PrefManager(context).also { instance = it }
        }
    }
}
