/*
 * An InputFilter that accepts an edit only when the text StringHelper.compileFilter builds from it
 * holds nothing but ASCII digits.
 */
package com.talsaro.common.ext

import android.text.InputFilter
import android.text.Spanned
import util.StringHelper
import java.util.regex.Pattern

class DigitsOnlyFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int,
    ): CharSequence? {
        // The * quantifier also matches an empty string.
        val p = Pattern.compile("^[0-9]*$")
        val str = StringHelper.compileFilter(source.toString(), start, end, dest.toString(), dstart, dend)

        val m = p.matcher(str)
        if (!m.matches())
            return ""
        return null
    }
}
