/*
 * Refreshes EducationManageActivity's button state after each edit of the watched text. The other
 * two callbacks do nothing.
 */
package com.dradalia.talsaro.presentation.education

import android.text.Editable
import android.text.TextWatcher

class ActivityNameTextWatcher(val activity: EducationManageActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        activity.updateUIButton()
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
}
