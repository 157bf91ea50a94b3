/*
 * Moves the calendar strip of a CalendarSequenceView by one item per click. A direction of 0
 * scrolls back to just before the first visible item, and any other value scrolls forward to just
 * past the last visible one.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

internal class CalendarScrollClickListener(
    private val sequenceView: CalendarSequenceView,
    private val direction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (direction) {
            // Scroll one item back
            0 -> {
                // The cast requires the calendar RecyclerView to use a LinearLayoutManager or a
                // subclass of it. Any other layout manager throws ClassCastException here on
                // click.
                val firstItemPosition =
                    (sequenceView.binding.calendarRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstItemPosition != 0) {
                    sequenceView.binding.calendarRecyclerView.smoothScrollToPosition(firstItemPosition - 1)
                }
            }

            // Scroll one item forward
            else -> {
                val lastItemPosition =
                    (sequenceView.binding.calendarRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val adapter = sequenceView.binding.calendarRecyclerView.adapter
                // A null adapter gives no end to check, so the view still scrolls. For example,
                // with 10 items, a last visible position of 9 stops here and a position of 7
                // scrolls to 8.
                if (adapter == null || lastItemPosition != adapter.itemCount - 1) {
                    sequenceView.binding.calendarRecyclerView.smoothScrollToPosition(lastItemPosition + 1)
                }
            }
        }
    }
}
