/*
 * Gives every RecyclerView item an 8 dp top gap except the item at adapter position 0.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.DisplayUtils

class TopSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views without an adapter position (-1, such as ones being removed) also get 8 dp.
        outRect.top = view.context.run {
            DisplayUtils.convertDpToPx(
                this,
                if (parent.getChildAdapterPosition(view) == 0) {
                    0.0
                } else {
                    8.0
                }
            )
        }
    }

}
