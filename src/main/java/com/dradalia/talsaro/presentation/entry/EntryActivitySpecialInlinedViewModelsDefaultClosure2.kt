package com.dradalia.talsaro.presentation.entry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] for the lazy `viewModels()` delegate.
 *
 * Referenced from [EntryActivity] for the `viewModels()` delegate `storeProducer`.
 * `invoke`: resolves [viewModelsOwner].viewModelStore.
 */
class EntryActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModelsOwner: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelStore {
    /**
     * Returning the activity's own store scopes the view model to this activity and keeps it
     * across configuration changes.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStore = viewModelsOwner.viewModelStore
}
