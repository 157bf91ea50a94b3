/*
 * Lets only icon cells be dragged, in all four directions, with swiping turned off. Each drag step
 * is passed to the adapter's onItemMove with both holders' adapter positions.
 */
package app.menu2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class MenuItemTouchCallback(val listener: ItemMoveListener) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return if (viewHolder.itemViewType == MenuAdapter.VIEW_TYPE_ITEM) {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipeFlags = 0
            makeMovementFlags(dragFlags, swipeFlags)
        } else {
            val dragFlags = 0
            val swipeFlags = 0
            makeMovementFlags(dragFlags, swipeFlags)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition

        // The listener must be a MenuAdapter, or this cast throws.
        return (listener as MenuAdapter).onItemMove(fromPosition, toPosition)
    }

    /**
     * Swipe flags are zero for every row, so no swipe starts and nothing is needed here.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
