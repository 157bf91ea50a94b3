/*
 * Keeps the swipe menu items in the order they are added. menuItems exposes the same backing list
 * read-only, so later changes show through it.
 */
package app.menu3

class PopupMenu2 {
    private val items = ArrayList<SwipeMenuItem>()
    val menuItems: List<SwipeMenuItem>
        get() = items
    var viewType = 0
    fun addMenuItem(item: SwipeMenuItem) {
        items.add(item)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getMenuItem(position: Int): SwipeMenuItem {
        return items[position]
    }


    fun removeMenuItem(item: SwipeMenuItem) {
        items.remove(item)
    }
}
