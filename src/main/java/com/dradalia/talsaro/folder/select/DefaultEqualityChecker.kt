package com.dradalia.talsaro.folder.select

import com.dradalia.talsaro.widget.recyclerview.DiffCallback

/**
 * The folder list's diff rule: two rows are the same item, with the same contents, when they are
 * equal (the rows are data classes).
 */
class DefaultEqualityChecker<T> : DiffCallback<T> {
    override fun OnItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun OnContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
