package com.dradalia.talsaro.autoattd.connection

import androidx.recyclerview.widget.DiffUtil

class ConnectionItemDiffCallback(
  private val oldList: List<ConnectionAdapterItem>,
  private val newList: List<ConnectionAdapterItem>,
) : DiffUtil.Callback() {

  override fun getOldListSize() = oldList.size

  override fun getNewListSize() = newList.size

  /**
   * Items match by view type and model id, so two kid rows are the same item only for the same
   * child. Their contents are compared with data-class equality.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].viewType == newList[newItemPosition].viewType &&
    oldList[oldItemPosition].model?.id == newList[newItemPosition].model?.id

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
}
