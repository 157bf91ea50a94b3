/*
 * Pagination listener whose paging state lives on AlbumListActivity. pastAlbumFlag means a load is
 * running, and a null nextPage means the last page. Loading more sets the flag, moves pageNo
 * forward and asks the activity for the next page.
 */
package com.dradalia.talsaro.presentation.album

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityAlbumListBinding
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class AlbumPaginationScrollListener(
    activity: AlbumListActivity,
    listBinding: ActivityAlbumListBinding,
    layoutManager: RecyclerView.LayoutManager?
) : PaginationScrollListener(layoutManager as WrapLinearLayoutManager) {
    private val activity: AlbumListActivity = activity
    private val listBinding = listBinding

    override fun loadMoreItems() {
        // Set before the request, so isLoading reports true and blocks repeated loads while it
        // runs.
        activity.pastAlbumFlag = true
        activity.pageNo++
        activity.apiAlbumList()
    }

    override fun getTotalPageCount(): Int {
        return activity.pageNo
    }

    override fun isLastPage(): Boolean {
        return (activity.nextPage == null)
    }

    override fun isLoading(): Boolean {
        return activity.pastAlbumFlag
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // When the list is at the top and cannot scroll up any further, the floating button is
        // shown.
        if (!activity.binding.recyclerview.canScrollVertically(-1)) {
            activity.showFloatingButton()
        }
        // Scroll deltas are also passed on to the banner layout.
        listBinding.layoutBanner.onScrolled(recyclerView, dx, dy)
    }
}
