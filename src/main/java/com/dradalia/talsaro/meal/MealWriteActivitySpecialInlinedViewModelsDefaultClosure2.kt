/*
 * Returns the activity's ViewModelStore on each call, so the store is not read until a caller asks
 * for it.
 */
package com.dradalia.talsaro.meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MealWriteActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
