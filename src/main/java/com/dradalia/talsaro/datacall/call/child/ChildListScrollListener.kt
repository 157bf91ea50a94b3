/*
 * Reacts to scrolling of the child list by toggling the filter bar and requesting the next page.
 * The bar is hidden while the first item is the first visible one, and shown once the list scrolls
 * past it, unless the view model reports an empty list. Paging starts only when no load is running
 * and the last page has not been reached.
 */
package com.dradalia.talsaro.datacall.call.child

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListChildBinding3

internal class ChildListScrollListener(
    private val binding: CallListChildBinding3,
    private val activity: CallListChildActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
        val pastVisibleItems = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

        // Show/hide layoutFilterContainer based on scroll position
        if (pastVisibleItems == 0) {
            if (binding.layoutFilterContainer.visibility == View.VISIBLE) {
                binding.layoutFilterContainer.visibility = View.GONE
            }
        } else {
            if (binding.layoutFilterContainer.visibility != View.VISIBLE && !activity.viewModel.isEmptyContain()) {
                binding.layoutFilterContainer.visibility = View.VISIBLE
            }
        }

        // Load more data if needed
        if (!activity.viewModel.isDataLoading() && !activity.viewModel.isLastPage()) {
            // Example: with 5 visible items, first visible position 15 and 20 items in total, 5 +
            // 15 >= 20, so the page counter advances, a loading footer is added and the next page
            // is requested.
            if (visibleItemCount + pastVisibleItems >= totalItemCount &&
                pastVisibleItems >= 0
            ) {
                activity.viewModel.curPage++
                activity.viewModel.isLoading = true
                activity.viewModel.addLoadingFooter()
                activity.viewModel.getChildList()
            }
        }
    }
}
