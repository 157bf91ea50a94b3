/*
 * Returns the activity's ViewModelStore, read when invoked rather than when this object is built.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BodyTemperatureRecordActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
