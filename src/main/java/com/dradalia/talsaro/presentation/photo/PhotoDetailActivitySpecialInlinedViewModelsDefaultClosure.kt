/*
 * Returns the activity's current default ViewModelProvider.Factory on each call, which suits a
 * factory-producer argument of a lazily resolved view model.
 */
package com.dradalia.talsaro.presentation.photo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory].
 */
class PhotoDetailActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
