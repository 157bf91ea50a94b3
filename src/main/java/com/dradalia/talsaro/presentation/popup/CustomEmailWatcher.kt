/*
 * Keeps the custom text field and the radio list exclusive in the shared PopupBuilder2 state, and
 * checks the custom text against a pattern.
 */
package com.dradalia.talsaro.presentation.popup

import android.text.Editable
import android.view.View
import com.dradalia.talsaro.widget.CancelEventListener
import app.databinding.DialogRadioListBinding
import java.util.regex.Pattern

internal class CustomEmailWatcher(private val binding: DialogRadioListBinding, private val state: PopupBuilder2) : CancelEventListener {

    override fun afterTextChanged(view: View, editable: Editable?) {
        // 커스텀 항목이 입력이 되면 선택 항목을 해제한다.
        if (editable.toString().isNotEmpty()) {
            // Index -1 marks the custom text as the choice, and the adapter is refreshed only when
            // that changes.
            if (state.selectedIndex != -1) {
                state.selectedIndex = -1
                state.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onTextChanged(view: View, sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun onFocusChange(v: View, hasFocus: Boolean) {}
    override fun onValidate(v: View, hasFocus: Boolean): Boolean {
        // Matches alphanumeric runs joined by a single -, _ or . and ending in a dot plus two or
        // three letters, e.g. mail.com.
        return Pattern.compile("^[0-9a-zA-Z]([-_\\.]?[0-9a-zA-Z])*\\.[a-zA-Z]{2,3}\\Z")
            .matcher(binding.edtCustom.text.toString()).matches()
    }
}
