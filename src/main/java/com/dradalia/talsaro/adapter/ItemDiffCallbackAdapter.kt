/*
 * Decides diff equality for TypedItem entries from their type codes, handing only type-0 items to
 * the wrapped BaseRecyclerAdapter's comparisons.
 */
package com.dradalia.talsaro.adapter

import com.dradalia.talsaro.widget.recyclerview.DiffCallback
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class ItemDiffCallbackAdapter
/**
 * 생성자
 *
 * @param adapter         BaseRecyclerAdapter
 */
(private val adapter: BaseRecyclerAdapter<Any?>) : DiffCallback<TypedItem> {

  override fun OnItemsTheSame(oldItem: TypedItem, newItem: TypedItem): Boolean {
    // Different types never match, and equal non-zero types always count as the same item, so only
    // type 0 reaches adapter.areItemsTheSame.
    return if (oldItem.getType() != newItem.getType()) {
      false
    } else oldItem.getType() != 0 || adapter.areItemsTheSame(oldItem.getObject(), newItem.getObject())
  }

  override fun OnContentsTheSame(oldItem: TypedItem, newItem: TypedItem): Boolean {
    if (oldItem.getType() == 0 && newItem.getType() == 0) {
      return adapter.areContentsTheSame(oldItem.getObject(), newItem.getObject())

    } else if (oldItem.getType() == 10 && oldItem.getObject() is SectionItem) {
      return (oldItem.getObject() as SectionItem).sectionName == (newItem.getObject() as SectionItem).sectionName

    } else if (oldItem.getType() == 6 && newItem.getType() == 6) {
      return true
    }

    // Every other pair reports changed content.
    return false
  }
}
