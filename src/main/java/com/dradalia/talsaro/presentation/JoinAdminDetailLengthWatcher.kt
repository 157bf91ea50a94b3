/*
 * Warns with a toast each time the text is 100 characters or longer after a change; the text
 * itself is left unchanged.
 */
package com.dradalia.talsaro.presentation

import android.text.Editable
import android.text.TextWatcher
import com.dradalia.talsaro.StringResourceIds

class JoinAdminDetailLengthWatcher(val activity: JoinAdminDetailActivity)  : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Because this runs after every change, each further keystroke past 100 repeats the
        // warning.
        if(s.toString().length >= 100) {
            activity.showAlertToast(activity.getString(StringResourceIds.input_message_length_limit, 100))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
