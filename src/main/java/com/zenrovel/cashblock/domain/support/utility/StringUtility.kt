/*
 * Appends a suffix chosen by whether the last Hangul syllable has a final consonant; empty or
 * non-Hangul input returns an empty string.
 */
package com.zenrovel.cashblock.domain.support.utility

object StringUtility {
    fun convertFinalConsonant(input: String, existCase: String, notExistCase: String): String {
        return try {
            val index = input.length - 1
            val last = input[index]
            if (last in '가'..'힣') {
                // A nonzero offset from '가' modulo 28 means a final consonant: '각' gives 1, while
                // '가' gives 0.
                if ((last.code - 44032) % 28 > 0) "$input$existCase" else "$input$notExistCase"
            } else ""
        } catch (e: Exception) {
            ""
        }
    }
}
