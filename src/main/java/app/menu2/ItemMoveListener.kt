package app.menu2

/**
 * Told by MenuItemTouchCallback when a dragged icon passes over another position; answers
 * whether the move was taken.
 */
interface ItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
