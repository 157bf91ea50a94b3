/*
 * Requests the next statistics page when the list goes idle with its last row shown, raising the
 * activity's page before the call.
 */
package com.dradalia.talsaro.rollbook.qr

import android.widget.AbsListView

class RollbookStatsScrollListener(private val activity: RollbookStatsActivity) : AbsListView.OnScrollListener {

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

        if (view != null && view.isShown) {
            val lastItem = view.lastVisiblePosition + 1
            if (lastItem >= activity.mAdapter.count && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // More is loaded only while page is below needReset, and never when needReset is
                // zero or negative.
                if (activity.page < activity.needReset) {
                    if (activity.needReset > 0) {
                        activity.page = activity.page + 1
                        activity.viewModel.apiRollbookStatistics(activity.page)
                    }
                }
            }
        }
    }

    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
    }
}
