/*
 * Adjusts a spacer view under the form whenever the reported keyboard height changes, so the form
 * can scroll above the keyboard. A height of zero collapses the spacer. Any other height resizes
 * it and then scrolls the content to the bottom.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import android.view.View
import android.view.ViewGroup
import com.talsaro.common.ext.HeightChangeListener
import com.talsaro.common.ext.delayOnLifecycle

class ScrollDummyHeightListener(
    val fragment: SimpleAttdChildDetailFragment
): HeightChangeListener {
    override fun onHeightChanged(keyboardHeight: Int) {

        // Stops early while the fragment is finishing, so the binding is not touched during
        // teardown.
        if (fragment.isFinishing())
            return

        if (keyboardHeight == 0) {
            fragment.binding.viewScrollDummy.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams)
                    .apply {
                        height = 0
                    }
            }
        } else {
            fragment.binding.viewScrollDummy.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams)
                    .apply {
                        // The save button's height is subtracted from the keyboard height: a 700
                        // px keyboard and a 120 px button give a 580 px spacer.
                        height = keyboardHeight - fragment.binding.btnSave.height
                    }
            }
            // The scroll to the bottom is delayed by 50 ms, so it runs after the new spacer height
            // has been requested.
            fragment.delayOnLifecycle(
                50L,
                block = { fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN) }
            )
        }
    }

}
