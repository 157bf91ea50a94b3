/*
 * Scroll listener that loads further approval pages when the approval list stops at its end. It
 * uses index 1 of pageNumbers and initialPages and fetches through apiChildWaitList.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

class AdminBabyActivityViewPagerAdapterInstantiateItemScrollListenerClosure2(
    private val activity: AdminBabyActivity,
) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        if (view == null || !view.isShown || scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            return
        }

        // Load the next approval page once the end of the list is reached
        val lastVisiblePosition = view.lastVisiblePosition
        // Example: 15 rows, last visible position 14, pageNumbers[1] 0 and initialPages[1] 2 fetch
        // page 1. An initialPages[1] of 0 blocks any load.
        if (lastVisiblePosition + 1 >= activity.mAdapterApproval.count &&
            activity.pageNumbers[1] < activity.initialPages[1] &&
            activity.initialPages[1] > 0
        ) {
            // The increment comes first so that apiChildWaitList requests the next page.
            // queryPopup runs before the coroutine starts, and closeProgress runs after it
            // finishes.
            activity.pageNumbers[1]++
            activity.queryPopup()
            activity.apiCoroutineScope.launch {
                activity.apiChildWaitList()
                activity.closeProgress()
            }
        }
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) = Unit
}
