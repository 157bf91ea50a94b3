/*
 * Updates controls on the poll writing screen after each text edit. It shows a warning toast at
 * 5000 characters or more, sets the spell check button's state when the session's country code
 * matches Korea's, and enables the copy button only for non-empty text.
 */
package com.dradalia.talsaro.poll

import android.text.Editable
import android.text.TextWatcher
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.button.TabButton
import com.dradalia.talsaro.widget.button.TabButtonHorizontal
import java.util.Locale

class PollWriteTextWatcher(@JvmField val activity: PollWriteActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        // The toast fires on every edit while the length stays at or above 5000, not only once.
        if (length >= 5000) {
            val msg = activity.getString(StringResourceIds.input_message_length_limit, 5000)
            activity.showAlertToast(msg)
        }
        // 맞춤법 검사
        val btnSpellCheck: TabButtonHorizontal = activity.binding.btnSpellCheck
        with(activity.allInfoUseCase as SessionInfoUseCaseImpl) {
            // 국가가 한국일때만
            val countrycode = Locale.KOREA.country
            if (isEqualCountryCode(countrycode)) {
                // Below two characters the button is dimmed and tagged false. From two characters
                // on, only a button tagged false is switched to off, so a button whose tag is
                // anything else keeps its status.
                if (length < 2) {
                    btnSpellCheck.tag = false
                    btnSpellCheck.setStatus(TabButton.STATUS_DIMMED)
                } else if (btnSpellCheck.tag == false) {
                    btnSpellCheck.tag = false
                    btnSpellCheck.setStatus(TabButton.STATUS_OFF)
                }
            }
        }

        // 텍스트 복사
        activity.binding.btnCopy.isClickable = (length > 0)
        // Status 1 for any text and 0 when empty, matching isClickable above.
        activity.binding.btnCopy.setStatus(if((length > 0)) 1 else 0)

    }

}
