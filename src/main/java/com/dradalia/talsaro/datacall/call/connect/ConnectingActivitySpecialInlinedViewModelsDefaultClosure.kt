/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading it from the
 * activity again on every invoke.
 */
package com.dradalia.talsaro.datacall.call.connect

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ConnectingActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
