package com.dradalia.talsaro.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal row of preview thumbnails: [spaceItem] pixels after every item but the
 * last, so the row has no trailing gap.
 */
class PreviewItemDecoration(private val spaceItem: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = if (position == state.itemCount - 1) 0 else spaceItem
    }
}
