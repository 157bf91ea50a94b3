/*
 * Keeps the given button enabled only while the watched text is non-empty, updating it on every
 * text change; the other two callbacks do nothing.
 */
package com.dradalia.talsaro

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

class ButtonEnablingTextWatcher(private val button: Button) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        button.setEnabled(s.length > 0)
    }
}
