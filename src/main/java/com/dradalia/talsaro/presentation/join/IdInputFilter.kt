/*
 * Blocks any edit to the user ID field that would produce an ID starting with an underscore, with
 * repeated underscores, or with characters other than ASCII letters, digits and underscore, and
 * shows an error on the field instead.
 */
package com.dradalia.talsaro.presentation.join

import android.text.InputFilter
import android.text.Spanned
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.R
import util.StringHelper
import kotlin.text.Regex

class IdInputFilter(val fragment: JoinIdPwdFragment) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val combined = StringHelper.compileFilter(
            source.toString(),
            start,
            end,
            dest.toString(),
            dstart,
            dend
        )

        // The underscore rules come first so they get their own message: "_a" and "a__b" stop
        // here, while "a_b" goes on.
        if (Regex("^_.*|.*_{2,}.*").matches(combined)) {
            fragment.binding.edtUserId.setErrorAppearance(fragment.getString(R.string.invalid_id_underline_rule))
            return ""
        }

        // Other characters, as in "a-b", fail here, and the cursor is moved to the end of the
        // current text.
        if (!Regex("^(?!_)[a-zA-Z0-9_]+$").matches(combined)) {
            fragment.binding.edtUserId.setErrorAppearance(fragment.getString(R.string.invalid_id_2))
            fragment.binding.edtUserId.setSelection(fragment.binding.edtUserId.text.toString().length)
            return ""
        }

        // Returning null keeps the edit as typed, while the empty string above drops the new text.
        return null
    }
}
