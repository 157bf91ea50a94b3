package com.dradalia.talsaro.widget.swipemenulistview

import app.menu3.PopupMenu2

/**
 * Fills the swipe menu of a row of [SwipeMenuListView]; rows of one view type share their menu's
 * items.
 */
interface SwipeMenuCreator {
    fun create(menu: PopupMenu2?, viewType: Int)
}
