/*
 * Forwards every text change in an InviteInputView's field to that view's enabledInviteButton
 * callback, if one is set, so the caller can recheck the input on each keystroke.
 */
package com.dradalia.talsaro.presentation.invite

import android.text.Editable
import android.text.TextWatcher

class InviteTextWatcher(
    val inputView: InviteInputView
) : TextWatcher {

    override fun afterTextChanged(s: Editable) = Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        inputView.enabledInviteButton?.invoke()
    }
}
