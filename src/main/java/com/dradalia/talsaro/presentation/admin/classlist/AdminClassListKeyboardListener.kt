package com.dradalia.talsaro.presentation.admin.classlist

import keyboard.OnKeyboardVisibilityListener
import com.talsaro.common.ext.hideSoftInput

/**
 * Keeps the class-name field's focus in step with the keyboard while the bottom sheet is open, as
 * the join screen's class registration does.
 */
class AdminClassListKeyboardListener(private val fragment: AdminClassListFragment) : OnKeyboardVisibilityListener {
    override fun keyboardHide() {
        // Hiding can be reported after the view is detached, so binding is only touched while
        // attached.
        if (fragment.isAttachedView()) {
            fragment.binding.includeEdit.customEdittext.setFocus(false)
            fragment.binding.includeEdit.customEdittext.editTextView.hideSoftInput()
        }
    }

    override fun keyboardShow() {
        fragment.binding.includeEdit.customEdittext.setFocus(true)
    }
}
