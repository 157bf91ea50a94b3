/*
 * Hides the soft keyboard on each touch and returns false, so the view still handles the touch
 * normally.
 */
package com.dradalia.talsaro.presentation

import android.view.MotionEvent
import android.view.View
import com.talsaro.common.ext.hideSoftInput

class HideKeyboardOnTouchListener(private val activity: UserDisplayNameActivity) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        activity.hideSoftInput()
        return false
    }
}
