/*
 * Small string helpers: hex encoding of bytes, a SHA-256 hex digest that falls back to an empty
 * string, and suffix extraction from a delimited id.
 */
package app.ads.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object HashUtils {

    fun toHex(array: ByteArray): String {
        var result = ""
        for (b in array) {
            val value = b.toInt() and 0xFF
            // Pads values below 16 to two digits, so 0x0A becomes "0a" rather than "a".
            if (value <= 0x0F) result += "0"
            result += value.toString(16)
        }
        return result
    }

    fun sha256(input: String): String {
        return try {
            MessageDigest.getInstance("SHA-256")
                .digest(input.toByteArray())
                .joinToString("") { "%02x".format(it) }
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    /**
     * For "a:b_c_d" this keeps "b_c_d" after the colon, then "c_d"; with no underscore, or with
     * null input, it returns "".
     */
    fun extractAfterUnderscore(s: String?): String {
        return s?.substringAfterLast(":")?.substringAfter("_", "") ?: ""
    }
}
