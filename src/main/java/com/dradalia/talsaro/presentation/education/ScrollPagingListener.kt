/*
 * Drives paging and keyboard dismissal for EducationManageActivity's list. Reaching the end while
 * idle requests the next page, and starting a touch scroll takes focus away from the activity name
 * field.
 */
package com.dradalia.talsaro.presentation.education

import android.widget.AbsListView
import android.widget.AbsListView.OnScrollListener
import com.talsaro.common.ext.hideSoftInput
import app.databinding.ActivityManageBinding

class ScrollPagingListener(private val activity: EducationManageActivity, private val binding: ActivityManageBinding) : OnScrollListener {

    override fun onScrollStateChanged(absListView: AbsListView?, scrollState: Int) {
        if (absListView != null && absListView.isShown) {
            when (scrollState) {
                OnScrollListener.SCROLL_STATE_IDLE -> {
                    // Counts the rows up to and including the last visible one. For example, with
                    // 10 adapter rows, lastVisiblePosition 9 gives 10 and triggers a load.
                    val lastItem = absListView.lastVisiblePosition + 1
                    if (lastItem >= activity.adapter.count && activity.nextCursor != null && activity.nextCursor != activity.lastCursor) {
                        // Recording the cursor before the request stops a later idle event at the
                        // bottom from asking for the same page again.
                        activity.lastCursor = activity.nextCursor
                        activity.pageNumber += 1
                        activity.apiActivityTemplateImageList()
                    }
                }

                OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
                    if (binding.edtActivityName.isFocused) {
                        binding.edtActivityName.clearFocus()
                        binding.edtActivityName.hideSoftInput()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onScroll(absListView: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
