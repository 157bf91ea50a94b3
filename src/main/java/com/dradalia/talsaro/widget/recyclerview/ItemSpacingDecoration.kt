/*
 * Adds bottom gaps to list items: the last item gets lastItemSpacing, position 0 gets none, and
 * every other item gets itemSpacing. For example, five items with itemSpacing 8 give positions 1
 * to 3 a gap of 8 and position 4 lastItemSpacing.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration
/**
 * @param itemSpacing : 아이템사이 간격 (픽셀 단위)
 * @param lastItemSpacing : 마지막아이템 하단 간격 (픽셀 단위)
 */(private val itemSpacing: Int = 0, private val lastItemSpacing: Int = 0) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.let { it ->
            val itemCount = it.itemCount

            when {
                // A one-item list takes the last-item branch. A view with no adapter position (-1)
                // falls to the else branch.
                parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == itemCount - 1 ->

                    when {
                        parent.getChildAdapterPosition(view) == itemCount - 1 -> {
                            outRect.bottom = lastItemSpacing
                        }
                    }
                else -> {
                    outRect.bottom = itemSpacing
                }
            }
        }
    }
}
