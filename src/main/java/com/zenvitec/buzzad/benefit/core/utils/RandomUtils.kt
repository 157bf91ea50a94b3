/*
 * Builds random strings of letters and digits from one Random seeded with the creation time.
 */
package com.zenvitec.buzzad.benefit.core.utils

import java.util.Random

class RandomUtils {
    val random: Random = Random(System.currentTimeMillis())

    fun generateRandomAlphanumericString(length: Int): String {
        val source = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // A zero or negative length gives an empty string.
        return (1..length)
            .map { source[random.nextInt(source.size)] }
            .joinToString("")
    }
}
