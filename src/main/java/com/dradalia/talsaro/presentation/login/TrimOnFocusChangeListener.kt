package com.dradalia.talsaro.presentation.login

import android.view.View
import android.widget.EditText

// Trims surrounding whitespace of an EditText when it loses focus.
class TrimOnFocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v is EditText) {
            val text = v.text.toString()
            // Writes only when trimming changes the text; for example, "  abc " becomes "abc".
            if (!hasFocus && text != text.trim()) {
                v.setText(text.trim())
            }
        }
    }
}
