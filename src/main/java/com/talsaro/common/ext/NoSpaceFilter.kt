package com.talsaro.common.ext

import android.text.InputFilter
import android.text.Spanned
import util.StringHelper
import java.util.regex.Pattern

/** Rejects an edit whose resulting text would hold any whitespace (password and link fields). */
class NoSpaceFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int,
    ): CharSequence? {
        // As in DigitsOnlyFilter, the whole resulting text is checked; an empty result matches.
        val p = Pattern.compile("^\\S*$")
        val str = StringHelper.compileFilter(source.toString(), start, end, dest.toString(), dstart, dend)

        // Returning an empty string rejects the edit; returning null keeps the change as typed.
        if (!p.matcher(str).matches())
            return ""
        return null
    }
}
