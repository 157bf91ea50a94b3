/*
 * Requests the list once scrolling stops at its end and viewMode differs from displayMode.
 */
package com.dradalia.talsaro.rollbook.qr

import android.widget.AbsListView

class RollBookRequestScrollListener(private val activity: RollBookRequestActivity) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        if (view == null || !view.isShown) return
        if ( scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            val last = view.lastVisiblePosition
            // Fires only when the last row is visible and viewMode is neither -1 nor displayMode.
            // For example, with 20 rows and the last visible position at 19, 19 + 1 >= 20.
            // displayMode is set before the request, so later idle events do not repeat it.
            if (last + 1 >= activity.adapter.count && activity.viewMode != -1 && activity.viewMode != activity.displayMode) {
                activity.displayMode = activity.viewMode
                activity.viewModel.apiRequestList(activity.requestType)
            }
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
