/*
 * Adds an 8dp right gap after each RecyclerView item except the last one, converting dp to pixels
 * for the view's display.
 */
package com.dradalia.talsaro.presentation.notice

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.DisplayUtils

class NoticeItemSpacingDecoration : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last adapter position (item count minus one) gets 0dp. Every other position gets
        // 8dp.
        outRect.right = DisplayUtils.convertDpToPx(view.getContext(), if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) 0.0 else 8.0)
    }

    companion object
}
