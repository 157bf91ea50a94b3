/*
 * Keeps the class-name field's focus in step with the soft keyboard: on hide it clears focus and
 * hides input only while the fragment's view is attached, and on show it always restores focus.
 */
package com.dradalia.talsaro.presentation.join

import keyboard.OnKeyboardVisibilityListener
import com.talsaro.common.ext.hideSoftInput

class JoinRegisterClassKeyboardListener(private val fragment: JoinRegisterClassNewFragment) : OnKeyboardVisibilityListener {
    override fun keyboardHide() {
        if (fragment.isAttachedView()) {
            fragment.binding.includeEdit.customEdittext.setFocus(false)
            fragment.binding.includeEdit.customEdittext.editTextView.hideSoftInput()
        }
    }
    override fun keyboardShow() {
        fragment.binding.includeEdit.customEdittext.setFocus(true)
    }
}
