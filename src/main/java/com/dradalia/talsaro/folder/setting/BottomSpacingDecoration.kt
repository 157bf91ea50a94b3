/*
 * Gives the last adapter item a bottom gap and leaves every other row with none.
 */
package com.dradalia.talsaro.folder.setting

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import util.DisplayUtils

class BottomSpacingDecoration : RecyclerView.ItemDecoration(){
    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        val context = view.context
        val pos = parent.getChildAdapterPosition(view)
        val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items lastIndex is 4, so only the view at adapter position 4 gets 58 dp converted
        // to pixels; every other view gets 0, which also clears an offset left over from reuse.
        outRect.bottom = DisplayUtils.convertDpToPx(context, (if (pos == lastIndex) 58 else 0).toDouble())
    }

    companion object
}
