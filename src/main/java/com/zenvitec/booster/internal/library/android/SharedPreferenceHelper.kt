/*
 * Adds typed read and write extensions to SharedPreferences, plus a factory that opens a
 * preference file by name. get chooses the getter from its reified type argument, and set chooses
 * the putter from the runtime type of the value. Only String, Int, Boolean, Float and Long are
 * handled, and any other type throws UnsupportedOperationException.
 */
package com.zenvitec.booster.internal.library.android

import android.content.Context
import android.content.SharedPreferences

internal object SharedPreferenceHelper {

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T? = null): T {
        return when (T::class) {
            String::class -> {
                getString(key, defaultValue as? String ?: defaultString) as T
            }

            Int::class -> {
                getInt(key, defaultValue as? Int ?: defaultInteger) as T
            }

            Boolean::class -> {
                getBoolean(key, defaultValue as? Boolean ?: defaultBoolean) as T
            }

            Float::class -> {
                getFloat(key, defaultValue as? Float ?: defaultFloat) as T
            }

            Long::class -> {
                getLong(key, defaultValue as? Long ?: defaultLong) as T
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    // Each write is applied asynchronously and then also committed synchronously.
    fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            // Null matches this branch, and putString with a null value removes the key instead of
            // storing a string.
            null, is String? -> {
                val editor = edit()
                editor.putString(key, value)
                editor.apply()
                editor.commit()
            }
            is Int -> {
                val editor = edit()
                editor.putInt(key, value)
                editor.apply()
                editor.commit()
            }
            is Boolean -> {
                val editor = edit()
                editor.putBoolean(key, value)
                editor.apply()
                editor.commit()
            }
            is Float -> {
                val editor = edit()
                editor.putFloat(key, value)
                editor.apply()
                editor.commit()
            }
            is Long -> {
                val editor = edit()
                editor.putLong(key, value)
                editor.apply()
                editor.commit()
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * MODE_PRIVATE keeps the file readable only by the calling app.
     */
    fun getPrefs(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * Missing numeric keys read as -1, so a stored -1 cannot be told apart from an absent key.
     */
    val defaultString = ""
    val defaultInteger = -1
    val defaultFloat = -1f
    val defaultBoolean = false
    val defaultLong = -1L
}
