package com.dradalia.talsaro.widget.swipemenulistview

import app.menu3.PopupMenu2

/**
 * Fills the swipe menu of a row of [SwipeMenuListView], given the row's position; the menu carries
 * the row's view type.
 */
interface SwipeMenuCreator {
    fun create(menu: PopupMenu2?, position: Int)
}
