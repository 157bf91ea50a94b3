/*
 * Diff rules for child list items: two items are the same item when their data ids match, and have
 * the same contents when equals holds.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.widget.recyclerview.DiffCallback

class RecordItemDiffCallback : DiffCallback<BodyTemperatureRecordViewModel.ChildListItem> {

    override fun OnItemsTheSame(oldItem: BodyTemperatureRecordViewModel.ChildListItem, newItem: BodyTemperatureRecordViewModel.ChildListItem): Boolean {
        // Two items whose data is null on both sides count as the same item, because null == null.
        return oldItem.data?.id == newItem.data?.id
    }

    override fun OnContentsTheSame(oldItem: BodyTemperatureRecordViewModel.ChildListItem, newItem: BodyTemperatureRecordViewModel.ChildListItem): Boolean {
        return oldItem == newItem
    }
}
