/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity only
 * when the function is invoked.
 */
package com.dradalia.talsaro.presentation.main.screen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
