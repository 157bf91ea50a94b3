/*
 * Forwards every text change in a watched field to the registration screen so it recomputes its
 * state; the before and after hooks do nothing.
 */
package com.dradalia.talsaro.presentation

import android.text.Editable
import android.text.TextWatcher

class BabyRegisterTextWatcher(private val activity: BabyRegisterActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.refreshState()
    }
}
