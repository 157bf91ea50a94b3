/*
 * Keeps string key-value pairs in an encrypted SharedPreferences file, with keys encrypted by
 * AES256-SIV and values by AES256-GCM under a master key held in the Android keystore. Each write
 * goes through its own editor and is applied asynchronously, while reads go straight to the store.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class EncryptedPreferences(context: Context) {

    companion object

    private val sharedPreferences: SharedPreferences

    init {
        // The alias is created on first use and reused on later constructions.
        val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        sharedPreferences = EncryptedSharedPreferences.create(
            "web_view_encrypted_preferences",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun saveKeyValue(key: String, value: String) {
        val edit = sharedPreferences.edit()
        edit.putString(key, value)
        edit.apply()
    }

    fun removeKey(key: String) {
        val edit = sharedPreferences.edit()
        edit.remove(key)
        edit.apply()
    }

    fun clearAll() {
        val edit = sharedPreferences.edit()
        edit.clear()
        edit.apply()
    }

    fun getStoredValue(key: String, defValue: String) =
        sharedPreferences.getString(key, defValue)

    /**
     * If reading all entries throws a NullPointerException, an empty map is returned instead.
     */
    fun getAll(): Map<String, *> = try {
        sharedPreferences.all
    } catch (e: NullPointerException) {
        mapOf<String, Any>()
    }
}
