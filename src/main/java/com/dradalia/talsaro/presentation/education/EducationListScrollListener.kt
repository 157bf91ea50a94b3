/*
 * Loads the next page when the list stops scrolling at its end. It updates the activity's cursor
 * and pageIndex before calling getActivityList.
 */
package com.dradalia.talsaro.presentation.education

import android.widget.AbsListView

internal class EducationListScrollListener(
    private val activity: EducationListActivity
) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(listView: AbsListView?, scrollState: Int) {
        if (listView == null || !listView.isShown) return

        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Example: with 20 adapter items and row 19 last visible, lastItem is 20, which
            // reaches the count.
            val lastItem = listView.lastVisiblePosition + 1

            if (lastItem >= activity.adapter.count) {
                // Requires a next key that differs from the cursor, so the same page is not
                // requested twice.
                if (activity.pageKey != null && activity.pageKey != activity.cursor) {
                    activity.cursor = activity.pageKey
                    activity.pageIndex += 1

                    activity.getActivityList()
                }
            }
        }
    }

    override fun onScroll(
        view: AbsListView?,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
    }
}
