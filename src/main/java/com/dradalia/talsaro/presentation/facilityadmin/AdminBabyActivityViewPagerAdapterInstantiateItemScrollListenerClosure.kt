/*
 * Scroll listener that loads further member pages when the member list stops at its end. It
 * advances index 0 of the activity's pageNumbers, which is bounded by initialPages[0], and fetches
 * through apiChildList.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

class AdminBabyActivityViewPagerAdapterInstantiateItemScrollListenerClosure(
    private val activity: AdminBabyActivity,
) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        if (view == null || !view.isShown || scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            return
        }

        // Load the next member page once the end of the list is reached
        val lastVisiblePosition = view.lastVisiblePosition
        // Example: 10 rows, last visible position 9, page 2 of 4 fetches page 3. Once
        // pageNumbers[0] equals initialPages[0], further scrolling does nothing.
        if (lastVisiblePosition + 1 >= activity.memberAdapter.count &&
            activity.pageNumbers[0] < activity.initialPages[0] &&
            activity.initialPages[0] > 0
        ) {
            // The counter is raised before the request, so apiChildList reads the new page number.
            // closeProgress runs only after that fetch returns.
            activity.pageNumbers[0]++
            activity.queryPopup()
            activity.apiCoroutineScope.launch {
                activity.apiChildList()
                activity.closeProgress()
            }
        }
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) = Unit
}
