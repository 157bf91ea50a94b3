package com.dradalia.talsaro.autoattd.talsaro

import androidx.recyclerview.widget.DiffUtil

class ChildDiffCallback(
    private val oldList: List<AdapterItem>,
    private val newList: List<AdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Items match on view type and child id, so selection changes (which copy the models) keep the
     * same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].viewType == newList[newItemPosition].viewType &&
            oldList[oldItemPosition].model?.id == newList[newItemPosition].model?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Data-class equality compares viewType, model and selected together.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
