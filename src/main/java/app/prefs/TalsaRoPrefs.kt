/*
 * Forwards each read, write, apply and commit call to one PreferenceStore2, reached through a
 * lazily created shared instance. init must run before the first getInstance, because the instance
 * is built from the context that init saves.
 */
package app.prefs

import android.content.Context
import app.prefs2.PreferenceStore2

/**
 * Every instance reads and writes the "PREF_TALSARO" store through PreferenceStore2.
 */
class TalsaRoPrefs constructor(appContext: Context) {
    private val prefs = PreferenceStore2(appContext, "PREF_TALSARO")

    fun apply() = prefs.apply()

    fun clear() = prefs.clear()

    fun commit() = prefs.commit()

    /**
     * A null key becomes the empty string, so all null-key calls share one entry; getString,
     * getStringSet and putObject require a non-null key.
     */
    operator fun contains(key: String?) = prefs.contains(key?: "")

    fun getAll() = prefs.getAll()

    fun getBoolean(key: String?, defValue: Boolean) = prefs.getBoolean(key?: "", defValue)

    fun getFloat(key: String?, defValue: Float) = prefs.getFloat(key?: "", defValue)

    fun getInt(key: String?, defValue: Int) = prefs.getInt(key?: "", defValue)

    fun getLong(key: String?, defValue: Long) = prefs.getLong(key?: "", defValue)

    fun getString(key: String, defValue: String?) = prefs.getString(key, defValue)

    fun getStringSet(key: String, defValue: Set<String>?) = prefs.getStringSet(key, defValue)

    fun putBoolean(key: String?, value: Boolean) = prefs.putBoolean(key?: "", value)

    fun putFloat(key: String?, value: Float) = prefs.putFloat(key?: "", value)

    fun putInt(key: String?, value: Int) = prefs.putInt(key?: "", value)

    fun putLong(key: String?, value: Long) = prefs.putLong(key?: "", value)

    @Throws(Exception::class)
    fun <T : Any> putObject(key: String, value: T) = prefs.putObject(key, value)

    fun putString(key: String?, value: String?) = prefs.putString(key?: "", value)

    fun putStringSet(key: String?, value: Set<String>?) = prefs.putStringSet(key?: "", value)

    fun remove(key: String?) = prefs.remove(key?: "")

    companion object {

        @Volatile
        private var instance: TalsaRoPrefs? = null

        @JvmStatic
        fun getInstance() = instance ?: synchronized(TalsaRoPrefs::class.java) {
            instance ?: TalsaRoPrefs(appContext).also { instance = it }
        }

        private lateinit var appContext: Context
        fun init(context: Context) { appContext = context.applicationContext }
    }
}
