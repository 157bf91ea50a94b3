/*
 * Tells DiffUtil how the icon list of a DefaultMenuAdapter changed. Two items are the same item
 * when their menuType matches, and their contents match when the icon, label and badge fields are
 * all equal.
 */
package com.dradalia.talsaro.presentation.main.adapter

import androidx.recyclerview.widget.DiffUtil
import menu.MenuItem2

class MenuDiffCallback2(
    adapter: DefaultMenuAdapter,
    private val newList: List<MenuItem2>,
    private val oldList: List<MenuItem2>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The index checks make an out-of-range position count as a different item instead of
        // throwing.
        return if (oldItemPosition in oldList.indices && newItemPosition in newList.indices) {
            oldList[oldItemPosition].menuType == newList[newItemPosition].menuType
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldItemPosition in oldList.indices && newItemPosition in newList.indices) {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            with(oldItem) {
                // menuType is left out here because areItemsTheSame already matched it. A
                // difference in any of these fields makes DiffUtil issue a change for that
                // position.
                icon == newItem.icon &&
                        icon_url == newItem.icon_url &&
                        label == newItem.label &&
                        badge == newItem.badge &&
                        badgeText == newItem.badgeText &&
                        badgeColor == newItem.badgeColor
            }
        } else {
            false
        }
    }
}
