/*
 * Reads and writes one private SharedPreferences file, io.adrop.ads; each getter falls back to a
 * fixed default for an unset key, and each writer commits synchronously.
 */
package ads.adrop

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class AdropPreferences constructor(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences(
        "io.adrop.ads",
        Context.MODE_PRIVATE
    )

    /**
     * A missing uid reads as an empty string, while the two display tag readers return null.
     */
    fun readUid(): String = prefs.getString(PREF_UID, null) ?: ""

    fun readDisplayTag(): String? = prefs.getString(PREF_DISPLAY_TAG, null)

    fun readDisplayTagMacro(): String? = prefs.getString(PREF_DISPLAY_TAG_MACRO, null)

    /**
     * Returns 0 when no config time has been stored.
     */
    fun readLastConfigAt() = prefs.getLong(PREF_LAST_CONFIG_AT, 0)

    /**
     * With commit = true the write happens on the calling thread, which blocks until the file is
     * saved.
     */
    fun writeString(prefName: String?, prefValue: String?) = prefs.edit(commit = true) {
        putString(prefName, prefValue)
    }

    fun writeLong(prefName: String?, prefValue: Long) = prefs.edit(commit = true) {
        putLong(prefName, prefValue)
    }

    /**
     * An unset flag counts as active, because the default is true.
     */
    fun isActive(): Boolean = prefs.getBoolean(PREF_ACTIVE, true)

    companion object {
        private const val PREF_ACTIVE = "adrop_active"
        private const val PREF_DISPLAY_TAG = "adrop_displayTag"
        private const val PREF_DISPLAY_TAG_MACRO = "adrop_displayTagMacro"
        private const val PREF_LAST_CONFIG_AT = "adrop_lastConfigAt"
        private const val PREF_UID = "adrop_uid"
    }
}
