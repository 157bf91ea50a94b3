/*
 * Calls the layout's updateUi after every edit to the comment text. The before-change and
 * on-change hooks do nothing, so the UI only reacts once the text has changed.
 */
package com.dradalia.talsaro.widget.comment

import android.text.Editable
import android.text.TextWatcher

class CommentWriteTextWatcher(private val layout: CommentWriteLayout): TextWatcher {
    override fun afterTextChanged(s: Editable) {
        layout.updateUi()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

}
