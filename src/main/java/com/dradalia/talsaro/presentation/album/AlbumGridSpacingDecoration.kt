/*
 * Adds gaps between the cells of a RecyclerView grid and leaves the outer edges flush.
 */
package com.dradalia.talsaro.presentation.album

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AlbumGridSpacingDecoration(
        var spanCount: Int,
        private val spacing: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Spreads spacing so columns stay equal width; with spanCount 3 and spacing 9, column 1 gets
     * left 3 and right 3.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        if (position >= 0) {
            val totalItems = state.itemCount
            val column = position % spanCount // item column
            // lastRow is the index where the last partial row starts. With 10 items and spanCount
            // 3 it is 9, so only item 9 gets no bottom gap. With 9 items it is also 9, so no
            // position reaches it.
            val lastRow = totalItems - (totalItems % spanCount)
            val isTopEdge = position / spanCount == 0
            val isLastRow = position >= lastRow
            val isLeftEdge = column == 0
            val isRightEdge = column == spanCount - 1

            outRect.left = if (isLeftEdge) 0 else column * spacing / spanCount
            outRect.right = if (isRightEdge) 0 else spacing - (column + 1) * spacing / spanCount
            // Each vertical gap is split into half above one row and half below the row before it.
            outRect.top = if (isTopEdge) 0 else spacing / 2
            outRect.bottom = if (isLastRow) 0 else spacing / 2
        } else {
            // NO_POSITION (-1), such as for a view being removed, gets zero offsets.
            outRect.set(0, 0, 0, 0)
        }
    }

}
