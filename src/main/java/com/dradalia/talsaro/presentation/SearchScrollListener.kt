/*
 * When the shown list stops scrolling at its end, loads the next page of center search results.
 * searchType 0 picks the unregistered search, and any other value the registered one.
 */
package com.dradalia.talsaro.presentation

class SearchScrollListener(private val activity: SearchAdminActivity) : android.widget.AbsListView.OnScrollListener {

    override fun onScrollStateChanged(view: android.widget.AbsListView, scrollState: Int) {
        if (true == view.isShown) {
            val act = activity
            if (scrollState == android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // lastVisiblePosition is zero-based, so adding one gives the number of rows
                // reached. With 20 rows and the last visible at 19, lastItem is 20.
                val lastItem = view.lastVisiblePosition + 1

                // Paging goes on only while page is below searchLoaded and searchLoaded is
                // positive. Each reload raises page by one.
                if (lastItem >= act.adapter.count
                    && act.page < act.searchLoaded
                    && act.searchLoaded > 0
                ) {
                    act.page++

                    if (act.searchType == 0) {
                        act.searchUnregisteredCenters()
                    } else {
                        act.searchRegisteredCenters()
                    }
                }

            }

        }
    }

    override fun onScroll(view: android.widget.AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
