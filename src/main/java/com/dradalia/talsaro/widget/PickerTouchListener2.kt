/*
 * Handles touches for one of two target views, picked by mode. Mode 1 fires the target's click
 * listener when the finger lifts. Any other mode clears the edit text when a press lands on its
 * trailing drawable. Only the clear path returns true, consuming the event.
 */
package com.dradalia.talsaro.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

// Shared touch listener: mode 1 serves CustomEditContentsView, any other the clear icon of ValidationEditText.
class PickerTouchListener2(
    private val target: View,
    private val mode: Int
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(this.mode) {
            1 -> {
                val action = event.action

                // Only a lift triggers the click, and the method still returns false so the view's
                // own handling continues.
                if(action == MotionEvent.ACTION_UP) {
                    (this.target as CustomEditContentsView).clickListener?.onClick(v)
                }
            }
            else -> {
                val edView = target as ValidationEditText
                // The icon hit-test runs only while the field has focus or shows the clear icon.
                if (edView.hasFocus() || edView.currentIcon == edView.textClearIcon) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Index 2 of compoundDrawables is the right-hand drawable.
                        val iconDrawable = edView.compoundDrawables[2]
                        // did we touch the icon?
                        if (iconDrawable != null &&
                            event.x >= edView.width - iconDrawable.bounds.width()
                        ) {
                            // The text is emptied before setDefaultOption and the callback run, so
                            // both see an empty field.
                            edView.setText("")
                            edView.setDefaultOption()
                            edView.onTextClearFunction?.invoke()
                            return true
                        }
                    }
                }
            }
        }
        return false
    }
}
