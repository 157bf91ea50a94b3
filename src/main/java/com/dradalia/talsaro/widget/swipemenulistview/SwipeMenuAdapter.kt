/*
 * Wraps a ListAdapter so that each row of a SwipeMenuListView is a SwipeMenuLayout: the wrapped
 * adapter's row view sits beside a SwipeMenuView of buttons. getView builds a new PopupMenu2 on
 * every call and lets the list's creator fill it by position. It then either builds a new layout
 * or rebinds a recycled one. Every other method passes straight to the wrapped adapter, so counts,
 * ids and view types stay those of the wrapped data.
 */
package com.dradalia.talsaro.widget.swipemenulistview

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.WrapperListAdapter
import app.menu3.PopupMenu2
import app.menu3.SwipeMenuLayout

/**
 * Wraps the list's own adapter: each row's view goes into a [SwipeMenuLayout] beside the menu that
 * the list's [SwipeMenuCreator] fills for the row's position.
 */
class SwipeMenuAdapter(private val listView: SwipeMenuListView, private val adapter: ListAdapter) : WrapperListAdapter {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A convertView that is null, or is not a SwipeMenuLayout, counts as no recycled row, so a
        // new layout is built.
        val layout = convertView as? SwipeMenuLayout
        // The creators fill a menu by the row's position, so a recycled row gets its new row's menu too.
        val menu = PopupMenu2()
        // The view type is set before create runs, so a creator can build different buttons for
        // different row types.
        menu.viewType = adapter.getItemViewType(position)
        listView.swipeMenuCreator?.create(menu, position)
        return if (layout == null) {
            val contentView = adapter.getView(position, null, parent)
            val menuView = SwipeMenuView(menu, listView)
            SwipeMenuLayout(contentView, menuView).also {
                menuView.layout = it
                it.position = position
                menuView.position = position
            }
        } else {
            // The recycled row may have been left open at its old position. Closing it first keeps
            // an open menu from appearing on another row.
            layout.closeMenu()
            layout.position = position
            layout.menuView.position = position
            layout.menuView.updateMenu(menu)
            // The return value is dropped, so only what the wrapped adapter binds into the
            // contentView it is handed shows on screen.
            adapter.getView(position, layout.contentView, parent)
            layout
        }
    }

    override fun getWrappedAdapter(): ListAdapter = adapter
    override fun areAllItemsEnabled(): Boolean = adapter.areAllItemsEnabled()
    override fun isEnabled(position: Int): Boolean = adapter.isEnabled(position)
    override fun registerDataSetObserver(observer: DataSetObserver?) = adapter.registerDataSetObserver(observer)
    override fun unregisterDataSetObserver(observer: DataSetObserver?) = adapter.unregisterDataSetObserver(observer)
    override fun getCount(): Int = adapter.count
    override fun getItem(position: Int): Any? = adapter.getItem(position)
    override fun getItemId(position: Int): Long = adapter.getItemId(position)
    override fun hasStableIds(): Boolean = adapter.hasStableIds()
    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(position)
    override fun getViewTypeCount(): Int = adapter.viewTypeCount
    override fun isEmpty(): Boolean = adapter.isEmpty
}
