/*
 * Wraps one private SharedPreferences file named by the caller, reading straight from it and
 * staging writes in an editor created once at construction. Every put, remove and clear from any
 * caller lands in that same editor, so one apply() or commit() persists all pending changes
 * together. Reads see staged values only after that call.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences

// Writes go through one shared editor; call apply() or commit() to persist them.
class PreferenceStore2(context: Context, name: String) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    @JvmField
    val editor: SharedPreferences.Editor = prefs.edit()

    /**
     * Picks the editor put by the value's runtime type, so a Double such as 3.0 or a Short throws
     * while 3.0f goes to putFloat; returns the shared editor for chaining.
     */
    @Throws(Exception::class)
    fun putObject(key: String, value: Any): SharedPreferences.Editor {
        when (value) {
            is Boolean -> {
                return editor.putBoolean(key, value)
            }
            is Int -> {
                return editor.putInt(key, value)
            }
            is Float -> {
                return editor.putFloat(key, value)
            }
            is Long -> {
                return editor.putLong(key, value)
            }
            is String -> {
                return editor.putString(key, value)
            }
            else -> {
                throw Exception("putObject(key, value) : Unsupported value type")
            }
        }
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = prefs.registerOnSharedPreferenceChangeListener(listener)
    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = prefs.unregisterOnSharedPreferenceChangeListener(listener)

    fun contains(key: String) = prefs.contains(key)
    /**
     * apply() writes to disk in the background and returns nothing, while commit() blocks and
     * returns whether the write succeeded.
     */
    fun apply() = editor.apply()
    fun commit() = editor.commit()
    /**
     * When the batch is persisted, the clear runs before the staged puts whatever the call order,
     * so puts staged in the same batch survive it.
     */
    fun clear(): SharedPreferences.Editor = editor.clear()
    fun remove(key: String): SharedPreferences.Editor = editor.remove(key)

    /**
     * A default is returned only when the key is absent; a key stored under another type makes the
     * getter throw ClassCastException.
     */
    fun getString(key: String, defaultValue: String?) = prefs.getString(key, defaultValue)
    fun getStringSet(key: String, defaultValue: Set<String>?) = prefs.getStringSet(key, defaultValue)
    fun getInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)
    fun getFloat(key: String, defaultValue: Float) = prefs.getFloat(key, defaultValue)
    fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)
    fun getAll(): Map<String?, *> = prefs.getAll()

    fun putString(key: String, value: String?): SharedPreferences.Editor = editor.putString(key, value)
    fun putStringSet(key: String, values: Set<String>?): SharedPreferences.Editor = editor.putStringSet(key, values)
    fun putInt(key: String, value: Int): SharedPreferences.Editor = editor.putInt(key, value)
    fun putLong(key: String, value: Long): SharedPreferences.Editor = editor.putLong(key, value)
    fun putFloat(key: String, value: Float): SharedPreferences.Editor = editor.putFloat(key, value)
    fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = editor.putBoolean(key, value)
}
