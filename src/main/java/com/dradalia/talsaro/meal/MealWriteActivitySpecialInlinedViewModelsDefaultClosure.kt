/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it on each call rather than
 * when this object is constructed.
 */
package com.dradalia.talsaro.meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MealWriteActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
