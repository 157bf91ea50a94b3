/*
 * Returns the extras from extrasProducer when that producer exists and gives non-null, and
 * otherwise the activity's default creation extras.
 */
package com.dradalia.talsaro.body.temperature.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BodyTemperatureDetailRecordActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
