/*
 * Returns the activity's ViewModelStore each time it is invoked, as a plain () -> ViewModelStore
 * function.
 */
package com.dradalia.talsaro.body.temperature.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BodyTemperatureDetailRecordActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
