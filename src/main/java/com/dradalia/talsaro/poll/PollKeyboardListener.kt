/*
 * Keeps a spacer view in step with the soft keyboard, hiding it when the keyboard closes and
 * sizing it to the reported keyboard height while the keyboard is open.
 */
package com.dradalia.talsaro.poll

import android.view.View
import android.widget.LinearLayout
import com.talsaro.common.ext.KeyboardListener

class PollKeyboardListener(val activity: PollWriteActivity): KeyboardListener {
    override fun onKeyboardHide() {
        activity.binding.fakeView.visibility = View.GONE
    }

    override fun onKeyboardShowing(height: Int) {
        val fakeLayoutParam =
            activity.binding.fakeView.layoutParams as LinearLayout.LayoutParams
        fakeLayoutParam.height = height
        activity.binding.fakeView.visibility = View.VISIBLE
        // Assigning layoutParams again makes the new height take effect.
        activity.binding.fakeView.layoutParams = fakeLayoutParam
    }
}
