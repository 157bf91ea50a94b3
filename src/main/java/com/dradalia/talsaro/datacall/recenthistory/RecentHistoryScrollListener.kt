/*
 * Scroll listener that requests the next page of recent history once the list has been scrolled to
 * its last item.
 */
package com.dradalia.talsaro.datacall.recenthistory

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecentHistoryScrollListener(private val activity: RecentHistoryListActivity):RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lastVisibleItemCount = recyclerView.layoutManager?.childCount ?: 0

        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0

        // A layout manager that is not a LinearLayoutManager gives position 0.
        val firstVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

        activity.viewModel.let{
            // Loads more when visible count plus first position reaches the total, e.g. 5 rows
            // visible from position 15 of 20 gives 20 >= 20.
            if (!it.isDataLoading && !it.isLastPage && (lastVisibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                // The page counter is advanced and a loading footer added before the fetch is
                // requested.
                it.curPage ++
                it.isLoading = true
                it.addLoadingFooter()
                it.getRecentList()
            }
        }

    }
}
