/*
 * Lets the user drag items of a ReorderableAdapter up, down, left or right, reordering its items
 * list live during the drag. Swiping is disabled because 0 is passed as the swipe flags. Each move
 * updates the list and notifies the adapter, then onMoved marks the adapter's isDataMoved flag.
 */
package com.dradalia.talsaro.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class ReorderItemTouchCallback internal constructor(private val adapter: ReorderableAdapter) : ItemTouchHelper.SimpleCallback(
  ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
  0
) {

  override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
    val fromPosition = viewHolder.adapterPosition
    val toPosition = target.adapterPosition

    // Adjacent swaps carry the dragged item one step at a time while the others shift by one. For
    // example, moving from 1 to 3 swaps (1,2) then (2,3), so the dragged item ends at 3 and the
    // old items 2 and 3 end at 1 and 2.
    if (fromPosition < toPosition) {
      for (i in fromPosition until toPosition) {
        Collections.swap(adapter.items, i, i + 1)
      }
    } else {
      for (i in fromPosition downTo toPosition + 1) {
        Collections.swap(adapter.items, i, i - 1)
      }
    }
    adapter.notifyItemMoved(fromPosition, toPosition)

    // Returning true tells ItemTouchHelper that the move was applied, so it then calls onMoved.
    return true
  }

  override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
    super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
    adapter.isDataMoved = true
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

  }

  override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    super.onSelectedChanged(viewHolder, actionState)
  }

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    super.clearView(recyclerView, viewHolder)

  }
}
