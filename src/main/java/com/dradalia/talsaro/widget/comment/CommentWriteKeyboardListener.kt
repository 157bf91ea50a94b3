/*
 * Switches the layout between its keyboard-shown and keyboard-hidden UI as the keyboard appears
 * and disappears.
 */
package com.dradalia.talsaro.widget.comment

import com.talsaro.common.ext.KeyboardListener
import logging.LazyLogFacade

class CommentWriteKeyboardListener(private val layout: CommentWriteLayout): KeyboardListener {

    override fun onKeyboardHide() {
        LazyLogFacade.v(layout.tag, CommentWriteTask(layout, 2))
        // The shown layout is kept after a hide in multi-window mode or while the emoticon layout
        // is open. Only a plain hide calls uiUpdateHideKeyboard.
        if (layout.isMultiWindowMode() || layout.isShowEmoticonLayout()) {
            layout.uiUpdateShowKeyboard()
        } else {
            layout.uiUpdateHideKeyboard()
        }
    }

    override fun onKeyboardShowing(keyboardHeight: Int) {
        LazyLogFacade.v(layout.tag) {
            "onKeyboardShowing: $keyboardHeight"
        }
        layout.uiUpdateShowKeyboard()
    }
}
