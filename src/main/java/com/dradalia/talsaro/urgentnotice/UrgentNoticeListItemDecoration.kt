package com.dradalia.talsaro.urgentnotice

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the notice cards of the list fragment: [spacing] pixels above the first card and below
 * every card.
 */
class UrgentNoticeListItemDecoration(val fragment: UrgentNoticeListFragment, private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
