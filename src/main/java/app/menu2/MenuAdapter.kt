/*
 * Backs a draggable menu grid made of typed rows: a leading description row, page headers, icon
 * cells and empty cells, each drawn by its own holder. setMenuList must be called first, because
 * it stores the given list and a working copy for drags to reorder. When an icon is dropped on
 * another icon, onItemMove rebuilds the copy in this order: the first row, then the icons, then
 * the empty cells, with a header put back in front of each run of twelve. isListChanged and
 * getAlignedMenuList then read the result.
 */
package app.menu2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextviewDescriptionBinding
import app.databinding.MainMenuIconBinding
import app.databinding.PageHeaderBinding
import menu.MenuItem2
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class MenuAdapter(private val moveIconEvent: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveListener {
    /**
     * The list as passed to setMenuList, kept so the dragged order can be compared against it.
     */
    private var menuList: List<TypedItem> = listOf()
    /**
     * Working copy that drives every adapter callback and that onItemMove reorders.
     */
    private var items: MutableList<TypedItem> = mutableListOf()

    companion object {
        const val VIEW_TYPE_DESCRIPTION = 0
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
        const val VIEW_TYPE_EMPTY_ITEM = 3
    }

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Compares the object at each index of the working copy with the one at the same index of the
     * stored list, so an icon dragged away and back again reports no change.
     */
    fun isListChanged(): Boolean {
        return items.withIndex().any { it.value.`object` != menuList[it.index].`object` }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DESCRIPTION -> {
                val binding = ItemTextviewDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                DescriptionViewHolder(binding)
            }

            VIEW_TYPE_HEADER -> {
                val binding = PageHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                PageHeaderViewHolder(binding)
            }

            else -> {
                val binding = MainMenuIconBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MenuItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // A payload of the wrong type reaches the holder as null, and each holder handles
            // null.
            VIEW_TYPE_DESCRIPTION -> (holder as DescriptionViewHolder).onBinding(items[position].`object` as? String)
            VIEW_TYPE_HEADER -> (holder as PageHeaderViewHolder).onBinding(items[position].`object` as? String)
            VIEW_TYPE_ITEM, VIEW_TYPE_EMPTY_ITEM -> (holder as MenuItemViewHolder).onBinding(items[position].`object` as? MenuItem2)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val item = items[toPosition]
        if (fromPosition == toPosition) {
            return true
        }
        // Only a drop onto an icon cell reorders; a drop onto a header, an empty cell or the
        // description returns true with nothing changed.
        if (item.type == VIEW_TYPE_ITEM) {
            moveIconEvent()
            val fromItem = items[fromPosition]
            // Remove the item from the list
            items.removeAt(fromPosition)
            // Add the item back at the new position
            items.add(toPosition, fromItem)

            // Separate the icon and empty items
            val iconsList = items.filter { it.type == VIEW_TYPE_ITEM }
            val emptyItemsList = items.filter { it.type == VIEW_TYPE_EMPTY_ITEM }
            val headersList = items.filter { it.type == VIEW_TYPE_HEADER }

            // Use the first item in the list as namesItem
            val namesItem = items[0]

            // Create a new list with the separated items
            items.clear()
            items.addAll(iconsList)
            items.addAll(emptyItemsList)

            // Put the page headers back before every 12 items, one per page as the list was given
            for (i in ((iconsList.size - 1) / 12) downTo 0) {
                // Headers are inserted from the last page down, so the indices still to be used
                // stay put. With 25 icons, (25 - 1) / 12 = 2, so headers go to 24, 12 and 0, and
                // the first row then shifts everything by one.
                items.add(i * 12, headersList[i])
            }

            // Add namesItem back to the beginning of the list
            items.add(0, namesItem)
            // The headers keep their rows, so each one that the moved item passed goes back one row.
            notifyItemMoved(fromPosition, toPosition)
            // For example, dragging from 5 to 15 past a header at 13 reports that header as moved
            // from 12 to 13.
            for (position in minOf(fromPosition, toPosition) + 1 until maxOf(fromPosition, toPosition)) {
                if (items[position].type == VIEW_TYPE_HEADER) notifyItemMoved(if (fromPosition < toPosition) position - 1 else position + 1, position)
            }
        }
        return true
    }

    /**
     * Holds only icon entries that carry a MenuItem2, in the current dragged order; headers, empty
     * cells and the description are left out.
     */
    fun getAlignedMenuList(): ArrayList<MenuItem2> =
        ArrayList<MenuItem2>().apply {
            addAll(
                items.filter { it.type == VIEW_TYPE_ITEM }
                    .mapNotNull { it.`object` as? MenuItem2 }
            )
        }

    fun setMenuList(menuList: List<TypedItem>) {
        // This is a new mutable list, so drags change neither the caller's list nor the stored
        // one.
        this.items = menuList.toMutableList()
        this.menuList = menuList
        notifyDataSetChanged()
    }
}
