/*
 * Drives paging of the medication list from scroll events, using the activity's nextCursor, page
 * and initialized fields as shared state, and shows the floating write button again whenever the
 * list is back at its top.
 */
package com.dradalia.talsaro.presentation.medication

import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.showFloatingView
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class MedicationPaginationListener(
    val recyclerView: RecyclerView,
    val activity: MedicationListActivity,
    layoutManager: WrapLinearLayoutManager
) :
    PaginationScrollListener(layoutManager) {
    override fun isLastPage(): Boolean = activity.nextCursor == null

    override fun isLoading(): Boolean = activity.initialized

    override fun getTotalPageCount(): Int = activity.page

    override fun loadMoreItems() {
        activity.page += 1
        // Flagged before the fetch so isLoading reports true while the next page loads.
        activity.initialized = true
        activity.getMedicationList()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!this.recyclerView.canScrollVertically(-1))
            showFloatingView(activity.binding.fltWrite, true)
    }
}
