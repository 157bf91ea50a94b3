/*
 * Supplies DiffUtil with old and new lists of AbsenceAdapterItem, matching rows by model id and
 * treating rows as unchanged only when the items are equal.
 */
package com.dradalia.talsaro.autoattd.absent

import androidx.recyclerview.widget.DiffUtil

class AbsenceDiffCallback(private val oldList: List<AbsenceAdapterItem>, private val newList: List<AbsenceAdapterItem>): DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both sides use a safe call, so two items whose model is null (or whose ids are both
        // null) count as the same row.
        return oldList[oldItemPosition].model?.id == newList[newItemPosition].model?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
