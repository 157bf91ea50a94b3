/*
 * After each edit of the content field, checks the text length and updates the toolbar buttons. At
 * 5000 characters or more it shows the limit toast, and does so again on every further edit. The
 * spell-check button is handled only when the country code is Korea's. Copy is enabled for any
 * non-empty text.
 */
package com.dradalia.talsaro.presentation.openboard

import android.text.Editable
import android.text.TextWatcher
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.button.TabButton
import java.util.Locale

class ContentTextWatcher(private val activity: OpenBoardWriteActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {

        val length = (editable?.length ?: 0)
        if (length >= 5000) {
            val msg: String = activity.getString(
                StringResourceIds.input_message_length_limit, 5000
            )
            activity.showAlertToast(msg)
        }

        activity.binding.apply {
            if (activity.allInfoUseCase.isEqualCountryCode(Locale.KOREA.country)) {
                // Below 2 characters, spell check is dimmed and its checked tag is cleared.
                if (length < 2) {
                    btnSpellCheck.setTag(false)
                    btnSpellCheck.setStatus(TabButton.STATUS_DIMMED)
                } else {
                    // A true tag marks text that has already been spell-checked, so its ON state
                    // is kept. This cast requires the tag to already hold a Boolean.
                    if (!(btnSpellCheck.tag as Boolean)) {
                        btnSpellCheck.setTag(false)
                        btnSpellCheck.setStatus(TabButton.STATUS_OFF)
                    }
                }
            }
            btnCopy.setStatus(if (length > 0) 1 else 0)
            btnCopy.setClickable(length > 0)
        }
    }
}
