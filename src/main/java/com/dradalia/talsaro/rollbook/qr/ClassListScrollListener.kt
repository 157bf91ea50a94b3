/*
 * Loads the next page of the class list when scrolling stops at the end of a visible list, reading
 * and updating the activity's page counters.
 */
package com.dradalia.talsaro.rollbook.qr

import android.widget.AbsListView

class ClassListScrollListener(internal val activity: QrRollBookSelectClassActivity) :
    AbsListView.OnScrollListener {

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        // Example: with 20 rows, a last visible position of 19 gives 20 >= 20; the request runs
        // only while nextPage differs from loadedPage.
        if (view != null && view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && (view.lastVisiblePosition + 1) >= activity.listAdapter.count && activity.nextPage != activity.loadedPage) {
            // Marking the page as loaded before the request keeps later idle events from asking
            // for the same page again.
            activity.loadedPage = activity.nextPage
            val vm = activity.viewModelDelegate.value as QrRollBookSelectClassViewModel
            vm.load(activity.nextPage, false)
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
