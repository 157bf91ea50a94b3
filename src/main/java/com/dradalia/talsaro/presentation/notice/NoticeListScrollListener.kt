/*
 * Extends the pagination listener so that paging requests the selected folder's next page through
 * the activity, which owns the page counter, loading flag and next-page marker. On each scroll it
 * also shows the floating button at the top and, until the unread list is closed, toggles that
 * list and sets its top margin.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.NoticeListBinding2
import util.DisplayUtils

/** Пагинация списка уведомлений и показ плавающей кнопки и списка непрочитанных при прокрутке. */
class NoticeListScrollListener(
    val binding: NoticeListBinding2,
    val activity: NoticeListActivity,
    layoutManager: WrapLinearLayoutManager
) :
    PaginationScrollListener(layoutManager) {
    override fun loadMoreItems() {
        // The loading flag is set before the request, so isLoading blocks further page loads until
        // the activity clears it.
        activity.pageNumber++
        activity.isLoading = true
        activity.apiNoticeList(activity.selectedFolderId)
    }

    /**
     * Paging stops once the activity's nextPage is null.
     */
    override fun isLastPage(): Boolean = activity.nextPage == null

    override fun isLoading(): Boolean = activity.isLoading

    override fun getTotalPageCount(): Int = activity.pageNumber

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!binding.listView.canScrollVertically(-1)) {
            activity.showFloatingButton()
        }
        // Once the user has closed the unread list, it keeps its current visibility and margin.
        if (activity.isUnReadListClosed) {
            return
        }
        val _firstVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

        // When position 0 is fully visible the list is at its start, so the unread list hides; a
        // result of -1, meaning no item is fully visible, takes the else branch.
        if (_firstVisibleItemPosition == 0) {
            binding.unReadList.visibility = View.GONE
        } else {
            binding.unReadList.isVisible = activity.isVisibleUnReadList()
            // The top margin is 16dp when there are no folder names and 70dp otherwise.
            val dp = if (activity.mFolderNameList.size < 1) {
                16.0
            } else {
                70.0
            }
            activity.setMargins(
                binding.unReadList,
                0,
                DisplayUtils.convertDpToPx(activity.binding.root.context, dp),
                0,
                0
            )
        }
    }
}
