package com.dradalia.talsaro.autoattd.reader

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

internal class ReaderInputFilter(private val filterType: Int) : InputFilter {

    override fun filter(src: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return when (filterType) {
            // Rejects leading whitespace
            0 -> {
                // This check applies only to text inserted at the start of the field. Returning ""
                // drops the insert; null keeps it. Pattern.matches needs all of src to be
                // whitespace, so "  a" is accepted.
                if (dstart == 0) {
                    if (Pattern.matches("^\\s+", src)) {
                        ""
                    } else null
                } else null
            }

            // Rejects input containing surrogate or other symbol characters
            else -> {
                var j = start
                // Only the inserted range start..end is checked. A single matching char rejects the
                // whole inserted chunk, so a pasted sentence containing one emoji is dropped.
                while (j < end) {
                    if (Character.getType(src!![j]).toByte() == Character.SURROGATE ||
                        Character.getType(src[j]).toByte() == Character.OTHER_SYMBOL
                    ) {
                        return ""
                    }
                    j++
                }
                null
            }
        }
    }
}
