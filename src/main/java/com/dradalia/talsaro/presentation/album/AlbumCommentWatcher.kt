/*
 * Watches the album comment field: it warns when the text reaches 5000 characters and keeps the
 * spell-check and copy buttons on activity.binding in step with the text length.
 */
package com.dradalia.talsaro.presentation.album

import android.text.Editable
import android.text.TextWatcher

import com.dradalia.talsaro.R
import com.dradalia.talsaro.widget.button.TabButton

import java.util.Locale

class AlbumCommentWatcher(val activity: AlbumWriteActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

        val textLength = s?.length ?: 0
        // The toast shows on every edit while the length is 5000 or more, not only when the limit
        // is first reached.
        if (textLength >= 5000) {
            activity.showAlertToast(activity.getString(R.string.input_message_length_limit, 5000))
        }
        activity.binding.apply {
            // The spell-check button changes only for the Korean country code. Under 2 characters
            // it is dimmed and its tag reset, and with a false tag it is set to off. The tag must
            // already hold a Boolean or the cast throws.
            if (activity.allInfoUseCase.isEqualCountryCode(Locale.KOREA.country)) {
                if (textLength < 2) {
                    btnSpellCheck.tag = false
                    btnSpellCheck.setStatus(TabButton.STATUS_DIMMED)
                } else if (!(btnSpellCheck.tag as Boolean)) {
                    btnSpellCheck.tag = false
                    btnSpellCheck.setStatus(TabButton.STATUS_OFF)
                }
            }
            val commentValueNonZero = textLength > 0
            // The copy button shows status 1 and is clickable only when the text is non-empty.
            btnCopy.setStatus(if (commentValueNonZero) 1 else 0)
            btnCopy.isClickable = commentValueNonZero
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
