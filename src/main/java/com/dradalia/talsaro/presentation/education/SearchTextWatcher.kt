/*
 * Reacts to edits in the material search field by fetching the keyword list and swapping the
 * delete icon. The two earlier TextWatcher callbacks do nothing.
 */
package com.dradalia.talsaro.presentation.education

import android.text.Editable
import android.text.TextWatcher
import com.dradalia.talsaro.DrawableResourceIds

class SearchTextWatcher(private val activity: ASMaterialListSearchActivity) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        // Reads the keyword from the activity rather than from s. Its length picks the icon after
        // the list request, and a null imgDelete skips the icon change.
        val trimmed: String = activity.trimmedKeyword
        val length = trimmed.length
        activity.getKeywordList(trimmed)
        // The delete icon is dimmed while the search field is empty
        if (length > 0) {
            val imgDelete = activity.imgDelete
            imgDelete?.setImageResource(DrawableResourceIds.close_white)
        } else {
            val imgDelete = activity.imgDelete
            imgDelete?.setImageResource(DrawableResourceIds.close_white_dim)
        }
    }
}
