/*
 * After each text change, copies the display-name field into the activity's selectedNickname and
 * refreshes the example nickname. This happens only while the field has focus, so edits to an
 * unfocused field are ignored.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.widget.AfterTextChangedListener

internal class DisplayNameChangeListener(
    private val displayNameEditViewHolder: DisplayNameEditViewHolder,
    private val userDisplayNameActivity: UserDisplayNameActivity
) : AfterTextChangedListener {
    override fun onAfterTextChanged(text: String) {
        if (displayNameEditViewHolder.binding.displayEdit.hasFocus()) {
            val displayName: String = displayNameEditViewHolder.binding.displayEdit.contents
            userDisplayNameActivity.selectedNickname = displayName
            userDisplayNameActivity.showExampleNickname(displayNameEditViewHolder.binding.displayEdit.contents)
        }
    }
}
