/*
 * Returns the activity's own ViewModelStore when called, so view models kept there are scoped to
 * that activity.
 */
package com.dradalia.talsaro.presentation.mediaselect

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MediaSelectActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
