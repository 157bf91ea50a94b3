/*
 * Writes each value by its runtime type and reads it back only when the stored value is an
 * instance of the requested class.
 */
package com.zenvitec.buzzad.benefit.core.io

import android.content.Context
import android.content.SharedPreferences

/**
 * A [DataStore] over the private SharedPreferences file [name]: strings, longs, ints, booleans and
 * floats, as SharedPreferences holds them.
 */
class PreferenceStore(context: Context, name: String) : DataStore {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, type: Class<T>): T? {
        if (!preferences.contains(key)) return null
        val value = preferences.all[key] ?: return null
        // Maps primitive classes to their boxed forms, so asking for long still matches the
        // java.lang.Long that SharedPreferences returns.
        val boxed = when (type) {
            java.lang.Long.TYPE -> java.lang.Long::class.java
            Integer.TYPE -> Integer::class.java
            java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
            java.lang.Float.TYPE -> java.lang.Float::class.java
            else -> type
        }
        // A type mismatch gives null instead of a cast error, for example an Int stored and a Long
        // requested.
        return if (boxed.isInstance(value)) value as T else null
    }

    override fun set(key: String, value: Any?) {
        val editor = preferences.edit()
        // Any other type, such as a Double, throws before anything is written.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported value type: ${value.javaClass.name}")
        }
        // apply updates memory at once, so an immediate get sees the value, and writes to disk in
        // the background.
        editor.apply()
    }
}
