/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, wherever a
 * factory-producing function is expected.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BodyTemperatureRecordActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
