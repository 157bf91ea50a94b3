/*
 * Keeps firstVisibleItemPosition current while the grid scrolls and shows the photo date for that
 * position, unless a media item click set isMediaItemClicked; hidePhotoDate runs once scrolling
 * goes idle.
 */
package com.dradalia.talsaro.presentation.mediaselect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MediaSelectScrollListener(
    private val activity: MediaSelectActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        // The idle state hides the date.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                // A missing or non-grid layout manager falls back to position 0.
                activity.firstVisibleItemPosition = activity.binding.rvMediaGrid.layoutManager
                    ?.let { it as? GridLayoutManager }
                    ?.findFirstVisibleItemPosition()
                    ?: 0

                if (!activity.isMediaItemClicked) {
                    activity.showPhotoDateOnScroll(activity.firstVisibleItemPosition)
                }
            }
        } else {
            activity.hidePhotoDate()
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)

        activity.firstVisibleItemPosition = activity.binding.rvMediaGrid.layoutManager
            ?.let { it as? GridLayoutManager }
            ?.findFirstVisibleItemPosition()
            ?: 0

        // With an empty list no date is shown and the click flag stays set.
        if ((activity.binding.rvMediaGrid.layoutManager?.itemCount ?: 0) > 0) {
            if (!activity.isMediaItemClicked) {
                activity.showPhotoDateOnScroll(activity.firstVisibleItemPosition)
            }
            // The click flag is cleared after one scroll callback, so a click suppresses the date
            // only for that callback and the next scroll shows it again.
            activity.isMediaItemClicked = false
        }
    }
}
