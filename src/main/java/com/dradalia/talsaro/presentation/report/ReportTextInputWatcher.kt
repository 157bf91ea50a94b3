/*
 * Keeps the report editor's controls in step with its text after each edit. It drives a character
 * counter with a limit warning, the spell-check button state for the "kr" country code, and the
 * copy button. Only afterTextChanged does any work.
 */
package com.dradalia.talsaro.presentation.report

import android.text.Editable
import android.text.TextWatcher
import com.dradalia.talsaro.R
import com.dradalia.talsaro.widget.button.TabButton
import java.util.Locale

class ReportTextInputWatcher(private val activity: ReportWriteActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        // A limit of zero or less turns off both the counter and the warning. With a limit of 300,
        // a 300-character text shows "300/300" and raises the toast, and the toast repeats on
        // every further edit while the text stays at or over the limit.
        if (activity.charLimit > 0) {
            val totalLength = s.toString().length
            activity.binding.lblCharCount.text = String.format(
                Locale.getDefault(), "%d/%d", totalLength, activity.charLimit
            )
            if (totalLength >= activity.charLimit) {
                val message: String = activity.getString(R.string.input_message_length_limit, activity.charLimit)
                activity.showAlertToast(message)
            }
        }

        // The spell check button is only updated for the "kr" country code
        if (activity.allInfoUseCase.isEqualCountryCode("kr")) {
            // The tag must already hold a Boolean. When it is true and the text has two or more
            // characters, the button keeps its current status.
            val isErrorChecked = activity.binding.btnSpellCheck.tag as Boolean
            if (s.length < 2) {
                activity.binding.btnSpellCheck.setStatus(TabButton.STATUS_DIMMED)
                activity.binding.btnSpellCheck.tag = false
            } else if (s.length >= 2 && !isErrorChecked) {
                activity.binding.btnSpellCheck.setStatus(TabButton.STATUS_OFF)
                activity.binding.btnSpellCheck.tag = false
            }
        }
        // The copy button is marked and clickable only while the text is non-empty.
        activity.binding.btnCopy.setStatus(if (s.length > 0) 1 else 0)
        activity.binding.btnCopy.isClickable = s.length > 0
    }
}
