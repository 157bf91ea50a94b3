package com.dradalia.talsaro

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows can be reordered by dragging, driven by AdapterTouchCallback.
 */
interface ItemTouchAdapter {
    /** Whether the row of this holder may be dragged. */
    fun canItemMove(viewHolder: RecyclerView.ViewHolder): Boolean

    /** Moves the dragged row over the target row; false refuses the move. */
    fun onItemMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean

    /** The drag has ended: the new order is final. */
    fun onItemDrop()
}
