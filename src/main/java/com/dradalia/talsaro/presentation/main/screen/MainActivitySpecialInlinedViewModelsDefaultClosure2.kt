/*
 * Returns the activity's ViewModelStore, read from the activity each time the function is invoked.
 */
package com.dradalia.talsaro.presentation.main.screen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
