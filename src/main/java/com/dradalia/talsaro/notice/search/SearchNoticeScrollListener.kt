/*
 * Loads further search-result pages as the result list scrolls, reading and updating the paging
 * state held in SearchNoticeActivity's view model.
 */
package com.dradalia.talsaro.notice.search

import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class SearchNoticeScrollListener(
    private val activity: SearchNoticeActivity,
    layoutManager: RecyclerView.LayoutManager?
) : PaginationScrollListener(layoutManager as WrapLinearLayoutManager)
{
    /**
     * curPage is raised before the request so getSearchResultList fetches the following page;
     * setting isLoading first makes isLoading() report busy during it.
     */
    override fun loadMoreItems() {
        val viewModel = activity.viewModel
        viewModel.curPage += 1

        activity.viewModel.isLoading = true
        activity.viewModel.getSearchResultList()
    }

    override fun getTotalPageCount(): Int {
        return activity.viewModel.curPage
    }

    /**
     * Reports the last page once the view model has no next cursor.
     */
    override fun isLastPage() =activity.viewModel.next == null

    override fun isLoading(): Boolean {
        return activity.viewModel.isLoading
    }
}
