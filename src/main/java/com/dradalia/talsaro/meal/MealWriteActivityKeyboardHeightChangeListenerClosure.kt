package com.dradalia.talsaro.meal

import com.talsaro.common.ext.HeightChangeListener
import com.talsaro.common.ext.delayOnLifecycle

class MealWriteActivityKeyboardHeightChangeListenerClosure(
    val activity: MealWriteActivity
) : HeightChangeListener {

    override fun onHeightChanged(height: Int) {
        // Does nothing while focusedItemView is null, so height changes are ignored until that view
        // exists.
        activity.focusedItemView?.also {
            // A height of zero is treated as the keyboard being hidden; any other height means it
            // is shown.
            if (height == 0) {
                it.mealContentView.clearFocus()
                activity.setDummyViewHeight(0)
                activity.keyboardVisible = false
            } else {
                activity.keyboardVisible = true
                // The dummy view is sized from the content field so there is room to scroll it
                // above the keyboard.
                activity.setDummyViewHeight(activity.getDummyViewHeight(it.mealContentView))
                // Wait for the layout to settle before scrolling to the content field
                activity.delayOnLifecycle(50L) {
                    activity.scrollTo(it.top + it.mealContentView.top)
                }
            }
        }
    }
}
