/*
 * An InputFilter that lets an edit through only when the text StringHelper.compileFilter builds
 * from the edit's arguments consists of ASCII letters and digits.
 */
package com.talsaro.common.ext

import android.text.InputFilter
import android.text.Spanned
import util.StringHelper
import java.util.regex.Pattern

class AlphanumericOnlyFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int,
    ): CharSequence? {
        val p = Pattern.compile("^[A-Za-z\\d]+\$")
        val str = StringHelper.compileFilter(
            source.toString(),
            start,
            end,
            dest.toString(),
            dstart,
            dend,
        )
        val m = p.matcher(str)
        // Returning an empty string drops the typed input, while null keeps it unchanged.
        if (!m.matches())
            return ""
        return null
    }
}
