package com.dradalia.talsaro.widget.swipemenulistview

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.menu3.PopupMenu2
import app.menu3.SwipeMenuItem

/**
 * The buttons of one row's swipe menu, side by side; a tap reports the row position, the menu and
 * the button's index.
 */
class SwipeMenuView(private var menu: PopupMenu2, private val listView: SwipeMenuListView) : LinearLayout(listView.context), View.OnClickListener {
    var position: Int = 0
    var layout: app.menu3.SwipeMenuLayout? = null

    init {
        orientation = HORIZONTAL
        updateMenu(menu)
    }

    /** Shows the buttons of [menu] (a recycled row's menu, built for the row it now shows). */
    fun updateMenu(menu: PopupMenu2) {
        this.menu = menu
        removeAllViews()
        menu.menuItems.forEachIndexed { index, item -> addItem(item, index) }
    }

    private fun addItem(item: SwipeMenuItem, index: Int) {
        val parent = LinearLayout(context)
        parent.id = index
        parent.gravity = Gravity.CENTER
        parent.orientation = VERTICAL
        parent.layoutParams = LayoutParams(item.width, if (item.height > 0) item.height else LayoutParams.MATCH_PARENT)
        parent.background = item.background
        parent.setOnClickListener(this)
        addView(parent)
        item.icon?.let { icon ->
            val iv = ImageView(context)
            iv.setImageDrawable(icon)
            parent.addView(iv)
        }
        if (!TextUtils.isEmpty(item.title)) {
            val tv = TextView(context)
            tv.text = item.title
            tv.gravity = Gravity.CENTER
            if (item.titleSize > 0) tv.textSize = item.titleSize.toFloat()
            tv.setTextColor(item.titleColor)
            if (item.titleLines > 0) tv.maxLines = item.titleLines
            parent.addView(tv)
        }
    }

    override fun onClick(v: View) {
        val listener = listView.menuItemClickListener
        // The menu closes unless the listener asks to keep it open by returning true.
        if (listener == null || !listener.onMenuItemClick(position, menu, v.id)) {
            layout?.smoothCloseMenu()
        }
    }
}
