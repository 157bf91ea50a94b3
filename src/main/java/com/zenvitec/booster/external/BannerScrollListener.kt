package com.zenvitec.booster.external

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Cancels any pending auto swipe on every scroll state change and, once the RecyclerView
 * has stopped scrolling, reports the banner shown and schedules the next auto swipe.
 */
internal class BannerScrollListener(
    private val fragment: BannerFragment,
    private val autoSwipeIntervalMillis: Long,
) : RecyclerView.OnScrollListener() {


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Any scroll, including a user drag, cancels the pending auto swipe; a new one is
        // scheduled only once scrolling is idle.
        fragment.autoSwipeJob?.cancel()
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // The RecyclerView has stopped scrolling
                // Logic to handle banner being shown and trigger autoSwipe
                val position = (fragment.binding!!.bannerRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Also trigger banner showing logic if needed
                fragment.adapter?.let {
                    // The modulo maps the looping adapter position back to an index in the banner
                    // list.
                    fragment.viewModel.onBannerShown(position % it.list.size)
                }

                // Trigger autoSwipe logic
                fragment.autoSwipeTo(position + 1, autoSwipeIntervalMillis)
            }
        }
    }
}
