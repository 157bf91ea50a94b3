/*
 * Makes any touch on the view move focus to layoutReturnTime, hiding the keyboard when a press
 * starts.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.view.MotionEvent
import android.view.View

class ReturnHomeTouchListener(private val activity: ReturnHomeWriteActivity) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        with(ReturnHomeWriteActivity.Companion) {
            val action: Int = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                activity.hideKeyboard()
            }
            activity.binding.layoutReturnTime.requestFocus()
            // Returning true consumes every event, so the view's own touch and click handling
            // never runs.
            return true
        }
    }
}
