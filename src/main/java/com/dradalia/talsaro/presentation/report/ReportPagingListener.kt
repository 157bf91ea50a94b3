/*
 * Drives paging and the scroll-up control for the report list. When the inherited pagination
 * listener decides more items are needed, loadMoreItems moves the activity to the next page, marks
 * it loading and fetches. Paging stops once the activity's cursor is null or while a load is
 * running. onScrolled also shows the floating button at the top of the list and toggles the
 * scroll-up control around the third item.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MemoListBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class ReportPagingListener(private val activity: ReportListActivity, private val binding: MemoListBinding, lm: WrapLinearLayoutManager?) : PaginationScrollListener(lm) {

    override fun loadMoreItems() {
        activity.pageNumber = activity.pageNumber + 1
        // This is set before the fetch, so isLoading blocks duplicate requests until a callback
        // clears it.
        activity.isLoading = true
        activity.getReportList()
    }

    override fun isLastPage(): Boolean = activity.pageCursor == null

    override fun isLoading(): Boolean = activity.isLoading

    override fun getTotalPageCount(): Int {
        // A constant 500 is reported, whatever the data holds.
        return 500
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Direction -1 checks upward, so false means the list is scrolled to its top.
        if (recyclerView.canScrollVertically(-1) == false)
            activity.showFloatingButton()
        val pos: Int = activity.mLinearLayoutManager.findFirstVisibleItemPosition()
        // The isShown checks stop the animation from restarting on every scroll event. For
        // example, a first visible item of 3 shows the control once, and scrolling back to 2 hides
        // it.
        if (pos >= 3 && !binding.layoutScrollUp.isShown) {
            binding.layoutScrollUp.visibility = View.VISIBLE
            binding.layoutScrollUp.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_bottom))
        } else if (pos < 3 && binding.layoutScrollUp.isShown) {
            binding.layoutScrollUp.visibility = View.GONE
            binding.layoutScrollUp.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_bottom))
        }
    }
}
