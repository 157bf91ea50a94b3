/*
 * Turns off pull-to-refresh while a row swipe is in progress and turns it back on when the swipe
 * ends, so a refresh cannot start mid-swipe.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView

internal class EducationListSwipeListener(
    private val activity: EducationListActivity
) :
    SwipeMenuListView.OnSwipeListener {
    override fun onSwipeStart(position: Int) {
        activity.binding.SwipeRefresh.isEnabled = false
    }

    override fun onSwipeEnd(position: Int) {
        activity.binding.SwipeRefresh.isEnabled = true
    }
}
