package com.dradalia.talsaro.notice

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.DisplayUtils

class TopSpacingDecoration internal constructor() : RecyclerView.ItemDecoration() {

    /**
     * Adds 8dp of top spacing to every item except the first one.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Adapter position 0 gets no top offset, so only gaps between items add 8dp, converted to
        // pixels per device density.
        outRect.top = DisplayUtils.convertDpToPx(view.context, if (parent.getChildAdapterPosition(view) == 0) 0.0 else 8.0)
    }
}
