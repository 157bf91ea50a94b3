/*
 * Pages the non-participation list as the user scrolls, reading the paging state from the
 * fragment's view model and requesting the next page.
 */
package com.dradalia.talsaro.presentation.notice.participation

import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class NonParticipationPagingListener(
    private val fragment: NonParticipationListFragment,
    layoutManager: RecyclerView.LayoutManager?
): PaginationScrollListener(layoutManager as WrapLinearLayoutManager) {

    override fun getTotalPageCount(): Int = fragment.viewModel.curPage

    /**
     * next is null once the last response carried no next link.
     */
    override fun isLastPage(): Boolean = fragment.viewModel.next == null

    override fun isLoading(): Boolean = fragment.viewModel.isLoading

    override fun loadMoreItems() {
        fragment.viewModel.curPage += 1

        // Set before the request so that isLoading() reports true while the request is pending.
        fragment.viewModel.isLoading = true
        fragment.viewModel.apiUncompletedList()
    }
}
