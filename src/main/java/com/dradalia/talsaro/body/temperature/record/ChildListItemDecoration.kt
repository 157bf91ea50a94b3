package com.dradalia.talsaro.body.temperature.record

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.DisplayUtils

/**
 * The child list has no header rows, so every row gets the gap that NonChildListItemDecoration
 * gives a row below another row: 10dp above it.
 */
class ChildListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = DisplayUtils.convertDpToPx(view.context, 10.0)
    }
}
