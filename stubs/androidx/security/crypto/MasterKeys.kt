// A stand-in for androidx.security:security-crypto's MasterKeys (not served by the registry here),
// not the real library: it names the master key alias and spec but creates no key in the Android
// Keystore.
package androidx.security.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

object MasterKeys {
    private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"

    /** AES-256 in GCM mode without padding, under the master key alias. */
    @JvmField
    val AES256_GCM_SPEC: KeyGenParameterSpec =
        KeyGenParameterSpec.Builder(
            MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

    /** Returns the alias of the key the spec names. */
    @JvmStatic
    fun getOrCreate(keyGenParameterSpec: KeyGenParameterSpec): String = keyGenParameterSpec.keystoreAlias
}
