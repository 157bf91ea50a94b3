/*
 * An input filter that rejects an entire inserted chunk when any of its characters matches
 * CharType.KO or is a space character.
 */
package com.dradalia.talsaro.presentation.core

import android.text.InputFilter
import android.text.Spanned
import com.talsaro.common.util.StringUtil.CharType

class NoKoreanInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        for (i in start until end) {
            val ch = source[i]
            if (CharType.KO.isContain(ch) || Character.isSpaceChar(ch)) {
                // Returning an empty string drops the whole insertion, so pasting "ab c" inserts
                // nothing at all.
                return ""
            }
        }
        // Returning null keeps the source text unchanged, as InputFilter defines.
        return null
    }
}
