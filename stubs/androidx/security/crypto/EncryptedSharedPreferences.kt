// A stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (not served by the
// registry here), not the real library: create hands back a SharedPreferences over the app's private
// preferences file of that name in which every key is encrypted deterministically with AES-256-SIV
// and every value with AES-256-GCM (bound to its encrypted key), both through Tink. The two data
// keysets are kept in the same file, encrypted with the master key (see MasterKeys). Only string
// values are kept; the other typed getters and putters throw UnsupportedOperationException.
package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.TinkProtoKeysetFormat
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.PredefinedAeadParameters
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.daead.PredefinedDeterministicAeadParameters
import java.nio.charset.StandardCharsets.UTF_8

/**
 * Keeps and returns string values only, unlike the library's EncryptedSharedPreferences, which
 * also stores ints, longs, floats, booleans and string sets and supports change listeners. Those
 * other typed methods and listener registration throw UnsupportedOperationException here.
 */
class EncryptedSharedPreferences private constructor(
    private val fileName: String,
    private val plain: SharedPreferences,
    private val keyCipher: DeterministicAead,
    private val valueCipher: Aead,
) : SharedPreferences {

    enum class PrefKeyEncryptionScheme { AES256_SIV }

    enum class PrefValueEncryptionScheme { AES256_GCM }

    companion object {
        private const val KEY_KEYSET = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
        private const val VALUE_KEYSET = "__androidx_security_crypto_encrypted_prefs_value_keyset__"

        @JvmStatic
        fun create(
            fileName: String,
            masterKeyAlias: String,
            context: Context,
            prefKeyEncryptionScheme: PrefKeyEncryptionScheme,
            prefValueEncryptionScheme: PrefValueEncryptionScheme
        ): SharedPreferences {
            DeterministicAeadConfig.register()
            AeadConfig.register()
            val plain = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val master = MasterKeys.masterKeyAead(masterKeyAlias)
            val config = RegistryConfiguration.get()
            val keyKeyset = keyset(plain, KEY_KEYSET, master) {
                KeysetHandle.generateNew(PredefinedDeterministicAeadParameters.AES256_SIV)
            }
            val valueKeyset = keyset(plain, VALUE_KEYSET, master) {
                KeysetHandle.generateNew(PredefinedAeadParameters.AES256_GCM)
            }
            return EncryptedSharedPreferences(
                fileName,
                plain,
                keyKeyset.getPrimitive(config, DeterministicAead::class.java),
                valueKeyset.getPrimitive(config, Aead::class.java),
            )
        }

        /** Reads the keyset stored under [name], or makes one and stores it, encrypted with [master]. */
        private fun keyset(
            plain: SharedPreferences,
            name: String,
            master: Aead,
            generate: () -> KeysetHandle
        ): KeysetHandle {
            val ad = name.toByteArray(UTF_8)
            plain.getString(name, null)?.let {
                return TinkProtoKeysetFormat.parseEncryptedKeyset(decode(it), master, ad)
            }
            val handle = generate()
            plain.edit()
                .putString(name, encode(TinkProtoKeysetFormat.serializeEncryptedKeyset(handle, master, ad)))
                .commit()
            return handle
        }

        private fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

        private fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

        private fun isReserved(key: String) = key == KEY_KEYSET || key == VALUE_KEYSET
    }

    private fun encryptKey(key: String): String =
        encode(keyCipher.encryptDeterministically(key.toByteArray(UTF_8), fileName.toByteArray(UTF_8)))

    private fun decryptKey(encrypted: String): String =
        String(keyCipher.decryptDeterministically(decode(encrypted), fileName.toByteArray(UTF_8)), UTF_8)

    private fun encryptValue(encryptedKey: String, value: String): String =
        encode(valueCipher.encrypt(value.toByteArray(UTF_8), encryptedKey.toByteArray(UTF_8)))

    private fun decryptValue(encryptedKey: String, encrypted: String): String =
        String(valueCipher.decrypt(decode(encrypted), encryptedKey.toByteArray(UTF_8)), UTF_8)

    override fun getString(key: String, defValue: String?): String? {
        val encryptedKey = encryptKey(key)
        val stored = plain.getString(encryptedKey, null) ?: return defValue
        return decryptValue(encryptedKey, stored)
    }

    override fun contains(key: String): Boolean = plain.contains(encryptKey(key))

    override fun getAll(): Map<String, *> =
        plain.all.filterKeys { !isReserved(it) }.entries.associate { (encryptedKey, stored) ->
            decryptKey(encryptedKey) to decryptValue(encryptedKey, stored as String)
        }

    override fun edit(): SharedPreferences.Editor = Editor(plain.edit())

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        override fun putString(key: String, value: String?): SharedPreferences.Editor = apply {
            val encryptedKey = encryptKey(key)
            if (value == null) editor.remove(encryptedKey) else editor.putString(encryptedKey, encryptValue(encryptedKey, value))
        }

        override fun remove(key: String): SharedPreferences.Editor = apply { editor.remove(encryptKey(key)) }

        /** Removes every entry but the keysets, which the entries written later still need. */
        override fun clear(): SharedPreferences.Editor = apply {
            plain.all.keys.filterNot { isReserved(it) }.forEach { editor.remove(it) }
        }

        override fun commit(): Boolean = editor.commit()

        override fun apply() = editor.apply()

        // The library's editor writes these types as well. Here every call throws, so callers can
        // write only through putString, remove and clear.
        override fun putStringSet(key: String, values: MutableSet<String>?) = unsupported()
        override fun putInt(key: String, value: Int) = unsupported()
        override fun putLong(key: String, value: Long) = unsupported()
        override fun putFloat(key: String, value: Float) = unsupported()
        override fun putBoolean(key: String, value: Boolean) = unsupported()
    }

    /**
     * These typed reads throw here even for a key missing from the file, where the library would
     * return the default value.
     */
    override fun getStringSet(key: String, defValues: MutableSet<String>?) = unsupported()
    override fun getInt(key: String, defValue: Int) = unsupported()
    override fun getLong(key: String, defValue: Long) = unsupported()
    override fun getFloat(key: String, defValue: Float) = unsupported()
    override fun getBoolean(key: String, defValue: Boolean) = unsupported()

    /**
     * The library calls registered listeners when entries change. This stub throws on
     * registration, and its editor's commit and apply notify nobody.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        unsupported()

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException("the stand-in keeps string values only")
}
