/*
 * Classifies a single character: KO and EN test it against a regular expression that must match
 * the whole one-character string, and the other entries test an inclusive character range.
 */
package com.talsaro.common.util

import java.util.regex.Pattern

class StringUtil {

    enum class CharType(private val minRange: Char?, private val maxRange: Char?, private val reg: String?) {
        KO(null, null, "^[ㄱ-ㅎ가-힣]*$"),
        EN(null, null, "[A-Za-z]"),
        EN_LARGE('A', 'Z', null),
        EN_SMALL('a', 'z', null),
        NUM('0', '9', null);

        fun isContain(ch : Char) : Boolean {
           return if(reg != null) {
               Pattern.matches(reg, ch.toString())
            } else {
               return ch >= minRange!! && ch <= maxRange!!
            }
        }
    }
}
