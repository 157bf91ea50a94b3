/*
 * Pages the album list: the PaginationScrollListener base reads loading state, page count and
 * last-page status from the activity, and loadMoreItems raises pageNumber and calls loadAlbumList.
 * Scroll deltas also go to the banner.
 */
package com.dradalia.talsaro.album

import androidx.recyclerview.widget.RecyclerView
import databinding.AlbumListBinding
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

internal class AlbumEndlessScrollListener(
    private val binding: AlbumListBinding,
    private val activity: AlbumListActivity,
    mLayoutManager: RecyclerView.LayoutManager?
) : PaginationScrollListener(mLayoutManager as WrapLinearLayoutManager) {
    override fun getTotalPageCount() = activity.pageNumber
    override fun isLastPage() = activity.nextPage == null
    override fun isLoading() = activity.isLoading
    override fun loadMoreItems() {
        // Set first so later scroll events see a load in progress and do not request the next page
        // again.
        activity.isLoading = true
        activity.pageNumber++
        activity.loadAlbumList()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        binding.layoutBanner.onScrolled(recyclerView, dx, dy)
    }
}
