/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading the store from the
 * activity on every invoke.
 */
package com.dradalia.talsaro.datacall.call.connect

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ConnectingActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
