package com.zenvitec.lib.header

import android.content.Context
import java.util.UUID

/**
 * The device's SDK UUID: made once at random and kept in the app's preferences, so every SDK of the
 * app sends the same Buzz-UUID.
 */
object UuidUtil {
    private const val PREFERENCES_NAME = "com.zenvitec.lib.header"
    private const val KEY_UUID = "buzz_uuid"

    @JvmStatic
    @Synchronized
    fun getUuid(context: Context): String {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.getString(KEY_UUID, null)?.let { return it }
        val uuid = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_UUID, uuid).apply()
        return uuid
    }
}
