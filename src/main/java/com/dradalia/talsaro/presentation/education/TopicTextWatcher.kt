/*
 * Reacts to each edit of the topic text. It shows a toast once the text reaches 5000 characters.
 * For accounts whose country code matches "kr", it also updates the spell-check button. The
 * button's tag holds a Boolean flag that this watcher reads and writes, so the tag must be set
 * before editing starts, because the cast fails on null.
 */
package com.dradalia.talsaro.presentation.education

import android.text.Editable
import android.text.TextWatcher
import com.dradalia.talsaro.R
import com.dradalia.talsaro.widget.button.TabButton

class TopicTextWatcher(val activity: EducationTopicWriteActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // The toast repeats on every edit at or above 5000 characters, not only when the limit is
        // first crossed.
        if (editable != null && editable.toString().length >= 5000) {
            this.activity.showToast(
                this.activity.getString(R.string.input_message_length_limit, 5000),
                2
            )
        }
        // Spell check is only offered for Korean accounts and needs at least two characters.
        if (this.activity.allInfoUseCase.isEqualCountryCode("kr") && editable != null) {
            (this.activity.binding.btnSpellCheck.tag as Boolean).let {
                when {
                    editable.length < 2 -> {
                        // STATUS_DIMMED disables spell check below two characters and resets the flag.
                        activity.binding.btnSpellCheck.setStatus(TabButton.STATUS_DIMMED)
                        activity.binding.btnSpellCheck.tag = false
                    }
                    // At two or more characters with the flag false, the button turns off; with
                    // the flag true its status is left alone, so a 10-character text with tag true
                    // keeps its current status.
                    editable.length >= 2 && !it -> {
                        activity.binding.btnSpellCheck.setStatus(TabButton.STATUS_OFF)
                        activity.binding.btnSpellCheck.tag = false
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * No-op; only afterTextChanged reacts to edits.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
