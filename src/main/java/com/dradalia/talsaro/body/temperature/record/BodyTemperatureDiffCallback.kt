/*
 * Tells a list differ when two NonChildListItem entries are the same item and when they look
 * alike.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.widget.recyclerview.DiffCallback

class BodyTemperatureDiffCallback : DiffCallback<BodyTemperatureRecordViewModel.NonChildListItem> {
    override fun OnItemsTheSame(oldItem: BodyTemperatureRecordViewModel.NonChildListItem, newItem: BodyTemperatureRecordViewModel.NonChildListItem): Boolean {
        // Ids are compared through safe calls, so two items that both have null data count as the
        // same item.
        return oldItem.data?.id == newItem.data?.id
    }

    override fun OnContentsTheSame(oldItem: BodyTemperatureRecordViewModel.NonChildListItem, newItem: BodyTemperatureRecordViewModel.NonChildListItem): Boolean {
        return oldItem == newItem
    }
}
