/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, as a plain ()
 * -> Factory function.
 */
package com.dradalia.talsaro.body.temperature.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BodyTemperatureDetailRecordActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
