/*
 * Gives each row top spacing: 10 dp above the first adapter position and 1 dp above every other,
 * converted to pixels with the view's context.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import util.DisplayUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    companion object {}

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val context = view.context
        outRect.top = DisplayUtils.convertDpToPx(context,
            when (parent.getChildAdapterPosition(view)) {
                0 -> 10.0
                else -> 1.0
            }
        )
    }
}
