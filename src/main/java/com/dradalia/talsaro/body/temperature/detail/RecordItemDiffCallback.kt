/*
 * Diff callback for RecordItem lists that matches items by data id and contents by equals.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.widget.recyclerview.DiffCallback
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.RecordItem

class RecordItemDiffCallback : DiffCallback<RecordItem> {

    /**
     * When both items have null data, null == null holds, so they count as the same item.
     */
    override fun OnItemsTheSame(oldItem: RecordItem, newItem: RecordItem): Boolean =
        oldItem.`data`?.id == newItem.`data`?.id

    /**
     * Contents match only as far as RecordItem's equals compares.
     */
    override fun OnContentsTheSame(oldItem: RecordItem, newItem: RecordItem): Boolean =
        oldItem == newItem
}
