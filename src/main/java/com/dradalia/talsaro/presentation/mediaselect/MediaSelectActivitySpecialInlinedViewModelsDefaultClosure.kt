/*
 * Returns the activity's default ViewModelProvider.Factory each time it is called, wherever a
 * factory-producer lambda is expected.
 */
package com.dradalia.talsaro.presentation.mediaselect

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MediaSelectActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
