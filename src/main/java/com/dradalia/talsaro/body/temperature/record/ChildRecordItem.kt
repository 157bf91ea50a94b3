package com.dradalia.talsaro.body.temperature.record

import com.talsaro.data.model.body.temperature.TargetModel

/**
 * Data is mutable and optional, so equality and hashing follow its current value; rows without a
 * target keep it null.
 */
data class ChildRecordItem constructor(val viewType: BodyTemperatureRecordViewModel.ChildListItem.ViewType, var data: TargetModel? = null) {
    /**
     * Replaces the generated toString so logs print the ChildListItem label.
     */
    override fun toString(): String = "ChildListItem(viewType=$viewType, data=$data)"
}
