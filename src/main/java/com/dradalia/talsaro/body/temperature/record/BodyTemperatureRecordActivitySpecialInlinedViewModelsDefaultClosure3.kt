/*
 * Produces the CreationExtras for creating a view model, preferring a supplied producer.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BodyTemperatureRecordActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Falls back to the activity's defaults when no producer is given or the producer returns
     * null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
