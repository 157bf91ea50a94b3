package com.dradalia.talsaro.presentation.entry

import androidx.activity.ComponentActivity

/**
 * Provides the default [androidx.lifecycle.ViewModelProvider.Factory] for lazy delegate resolution.
 *
 * Referenced from [EntryActivity] for the `viewModels()` delegate `factoryProducer`.
 * `invoke`: resolves [viewModelsOwner].defaultViewModelProviderFactory.
 */
class EntryActivitySpecialInlinedViewModelsDefaultClosure(
    private val viewModelsOwner: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * This is read lazily, only when the view model is first resolved.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        viewModelsOwner.defaultViewModelProviderFactory
}
