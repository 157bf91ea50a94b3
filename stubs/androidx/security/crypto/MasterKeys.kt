// A stand-in for androidx.security:security-crypto's MasterKeys (not served by the registry here),
// not the real library: getOrCreate makes the AES-256-GCM master key in the Android Keystore under
// the spec's alias when there is none yet. Where the Android Keystore is absent (a JVM test run
// under Robolectric), masterKeyAead hands out a software key that lives only in this process.
package androidx.security.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.PredefinedAeadParameters
import java.security.KeyStore
import java.security.KeyStoreException
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object MasterKeys {
    private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"
    private const val ANDROID_KEYSTORE = "AndroidKeyStore"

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

    private val processKeys = ConcurrentHashMap<String, Aead>()

    /** Creates the spec's key in the Android Keystore unless it is there, and returns its alias. */
    @JvmStatic
    fun getOrCreate(keyGenParameterSpec: KeyGenParameterSpec): String {
        val alias = keyGenParameterSpec.keystoreAlias
        val keyStore = androidKeyStore() ?: return alias
        if (!keyStore.containsAlias(alias)) {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
            generator.init(keyGenParameterSpec)
            generator.generateKey()
        }
        return alias
    }

    /** The AEAD of the master key under [alias]: the Keystore key, or this process's software key. */
    internal fun masterKeyAead(alias: String): Aead {
        val keyStore = androidKeyStore()
        if (keyStore != null) {
            val key = keyStore.getKey(alias, null) as? SecretKey
                ?: throw KeyStoreException("no master key under $alias; call MasterKeys.getOrCreate first")
            return KeystoreAead(key)
        }
        return processKeys.getOrPut(alias) {
            AeadConfig.register()
            KeysetHandle.generateNew(PredefinedAeadParameters.AES256_GCM)
                .getPrimitive(RegistryConfiguration.get(), Aead::class.java)
        }
    }

    private fun androidKeyStore(): KeyStore? = try {
        KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
    } catch (e: KeyStoreException) {
        null
    }

    /** AES-GCM under a Keystore key; the 12-byte IV the Keystore picks is put before the ciphertext. */
    private class KeystoreAead(private val key: SecretKey) : Aead {
        override fun encrypt(plaintext: ByteArray, associatedData: ByteArray?): ByteArray {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            associatedData?.let { cipher.updateAAD(it) }
            return cipher.iv + cipher.doFinal(plaintext)
        }

        override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray?): ByteArray {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, ciphertext, 0, IV_SIZE))
            associatedData?.let { cipher.updateAAD(it) }
            return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.size - IV_SIZE)
        }
    }

    private const val IV_SIZE = 12
}
