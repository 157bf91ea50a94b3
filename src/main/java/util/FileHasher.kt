package util

import android.util.Base64
import com.talsaro.common.ext.toHexString
import java.io.File
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Digests of a file's content as lowercase hex, and AES-256 encoding of short strings (tokens)
 * under a key derived from a passphrase such as the device id.
 */
object FileHasher {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    fun md5(file: File): String = getMessageDigestHexString("MD5", file)

    /** Reads the whole file through [algorithm] (e.g. "SHA-256") and returns the digest in hex. */
    fun getMessageDigestHexString(algorithm: String, file: File): String {
        val digest = MessageDigest.getInstance(algorithm)
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().toHexString()
    }

    /** Encrypts [text] with a key made from [passphrase]; the result is Base64 without line breaks. */
    fun aesEncode(text: String?, passphrase: String?): String? {
        if (text == null || passphrase == null) return null
        val encrypted = cipher(Cipher.ENCRYPT_MODE, passphrase).doFinal(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * Reverses [aesEncode]. A text encoded under another passphrase fails with
     * javax.crypto.BadPaddingException, which callers catch to try another key.
     */
    fun aesDecode(text: String?, passphrase: String?): String? {
        if (text == null || passphrase == null) return null
        val decrypted = cipher(Cipher.DECRYPT_MODE, passphrase).doFinal(Base64.decode(text, Base64.NO_WRAP))
        return String(decrypted, Charsets.UTF_8)
    }

    // The 256-bit key is the SHA-256 of the passphrase; its first 16 bytes serve as the IV.
    private fun cipher(mode: Int, passphrase: String): Cipher {
        val key = MessageDigest.getInstance("SHA-256").digest(passphrase.toByteArray(Charsets.UTF_8))
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(key.copyOf(16)))
        }
    }
}
