package com.dradalia.talsaro.body.temperature.record

import com.talsaro.data.model.body.temperature.TargetModel

/**
 * Row model for the non-child list; data is optional, so a row can exist with only a view type.
 */
data class NonChildListItem(
    val viewType: BodyTemperatureRecordViewModel.NonChildListItem.ViewType,
    var data: TargetModel? = null
)
