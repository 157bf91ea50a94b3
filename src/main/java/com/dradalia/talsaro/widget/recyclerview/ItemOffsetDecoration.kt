/*
 * Pulls every list item except the one at adapter position 0 leftward by the given spacing, so
 * neighbouring items overlap rather than sit apart.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.DisplayUtils

class ItemOffsetDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // The dp value is converted to pixels and negated, so spacing 4 yields a left offset of
        // minus dp2px(4).
        val mSpacing = DisplayUtils.dp2px(spacing) * -1
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == 0) {
            return
        }

        outRect.set(mSpacing, 0, 0, 0)
    }
}
