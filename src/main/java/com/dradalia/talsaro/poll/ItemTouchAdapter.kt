package com.dradalia.talsaro.poll

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows can be reordered by dragging: AdapterTouchCallback asks it whether a row
 * may move, hands it each one-step move and tells it when the drag is dropped.
 */
interface ItemTouchAdapter {
    fun canItemMove(viewHolder: RecyclerView.ViewHolder): Boolean

    fun onItemMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean

    fun onItemDrop()
}
