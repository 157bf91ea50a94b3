package com.dradalia.talsaro.body.temperature.record

/**
 * Page model; only the view type decides which page layout is used.
 */
class PagerItem(
    val viewType: BodyTemperatureRecordViewModel.PagerItem.ViewType
)
