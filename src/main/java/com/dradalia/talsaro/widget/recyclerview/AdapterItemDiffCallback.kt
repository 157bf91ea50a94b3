package com.dradalia.talsaro.widget.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs an adapter's current items against the new ones, asking [callback] whether two positions
 * hold the same item and whether its contents changed. The lists are read while
 * DiffUtil.calculateDiff runs, so the caller replaces its items only after that.
 */
class AdapterItemDiffCallback<T>(
    private val oldItems: List<T>,
    private val newItems: List<T>,
    private val callback: DiffCallback<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        callback.OnItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        callback.OnContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
}
