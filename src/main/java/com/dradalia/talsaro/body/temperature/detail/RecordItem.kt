package com.dradalia.talsaro.body.temperature.detail

import com.talsaro.data.model.body.temperature.TemperatureModel
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.RecordItem.ViewType

/**
 * Rows without a temperature leave data null; selected defaults to the view model's
 * NOTHING_TO_SELECTION marker.
 */
data class RecordItem(
    val viewType: ViewType,
    val `data`: TemperatureModel? = null,
    val selected: Boolean? = BodyTemperatureDetailRecordViewModel.NOTHING_TO_SELECTION,
    val roundCount: Int = 0
)
