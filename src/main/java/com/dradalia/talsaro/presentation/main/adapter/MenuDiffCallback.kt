/*
 * Lets DiffUtil compare a snapshot of the previous menu list with the adapter's current menuItems.
 * Rows count as the same item when their menu types are equal. They count as unchanged when their
 * icon, URL, label and badge fields match.
 */
package com.dradalia.talsaro.presentation.main.adapter

import androidx.recyclerview.widget.DiffUtil
import menu.MenuItem2
import extra.ExtraMenuItem
import util.FileUtils

class MenuDiffCallback (
    private val adapter: MainMenuAdapter,
    private val oldItems: List<MenuItem2>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int =
        oldItems.size

    override fun getNewListSize(): Int =
        adapter.menuItems.size

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        // Positions outside either list report false instead of throwing.
        if (oldPos < 0 || oldPos >= oldItems.size || newPos < 0 || newPos >= adapter.menuItems.size) {
            return false
        }
        return oldItems[oldPos].menuType == adapter.menuItems[newPos].menuType
    }

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        if (oldPos < 0 || oldPos >= oldItems.size || newPos < 0 || newPos >= adapter.menuItems.size) {
            return false
        }
        var retValue = false
        val oldItem=oldItems[oldPos]
        val newItem=adapter.menuItems[newPos]
        // A GIF URL that stays the same always reports changed contents, so the row is bound again
        // and its GIF load runs anew. Old and new 'a.gif' give false, while old and new 'a.png' go
        // on to the field checks.
        newItem.icon_url?.let {
            if (FileUtils.getFileExtension(it).equals("gif", true)) {
                if(oldItem.icon_url == newItem.icon_url)
                    return false
            }
        }
        // adImp is only compared for ExtraMenuItem; a plain MenuItem2 gives null on its side.
        if (oldItem.icon==newItem.icon
           && oldItem.icon_url==newItem.icon_url
           && oldItem.label==newItem.label
           && oldItem.badge==newItem.badge
           && oldItem.badgeText==newItem.badgeText
           && oldItem.badgeColor==newItem.badgeColor
           && (oldItem as? ExtraMenuItem)?.adImp== (newItem as? ExtraMenuItem)?.adImp)
        {
            retValue = true
        }
        return retValue
    }
}
