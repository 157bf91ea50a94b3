/*
 * Scroll listener that loads further invite pages when the invite list stops at its end. It uses
 * index 2 of the activity's shared pageNumbers and initialPages arrays, while the member and
 * approval listeners use indexes 0 and 1.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

class AdminBabyActivityViewPagerAdapterInstantiateItemClosure3(
    private val activity: AdminBabyActivity,
) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        // Acting only on a visible list at rest avoids firing a load on every scroll frame.
        if (view == null || !view.isShown || scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            return
        }

        // Load the next invite page once the end of the list is reached
        val lastVisiblePosition = view.lastVisiblePosition
        // Example: 20 rows, last visible position 19, pageNumbers[2] 1 and initialPages[2] 3
        // trigger a fetch. At 3 of 3, or with a total of 0, nothing loads.
        if (lastVisiblePosition + 1 >= activity.mAdapterInviting.count &&
            activity.pageNumbers[2] < activity.initialPages[2] &&
            activity.initialPages[2] > 0
        ) {
            activity.pageNumbers[2]++
            activity.queryPopup()
            activity.apiCoroutineScope.launch {
                activity.apiInviteList()
                activity.closeProgress()
            }
        }
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) = Unit
}
