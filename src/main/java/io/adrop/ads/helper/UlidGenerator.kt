package io.adrop.ads.helper

import java.security.SecureRandom

/**
 * Makes ULIDs (a 48-bit millisecond time and 80 random bits in Crockford base32, 26 characters),
 * the SDK's user ids.
 */
object UlidGenerator {
    private const val ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
    private val random = SecureRandom()

    fun generateUlid(): String {
        val chars = CharArray(26)
        var time = System.currentTimeMillis()
        for (i in 9 downTo 0) {
            chars[i] = ALPHABET[(time and 31).toInt()]
            time = time ushr 5
        }
        for (i in 10 until 26) {
            chars[i] = ALPHABET[random.nextInt(32)]
        }
        return String(chars)
    }
}
