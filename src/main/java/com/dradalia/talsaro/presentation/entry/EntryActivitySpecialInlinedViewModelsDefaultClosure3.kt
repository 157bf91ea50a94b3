package com.dradalia.talsaro.presentation.entry

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides [CreationExtras] for `viewModels()` when [extrasProducer] is null/null-return.
 *
 * Referenced from [EntryActivity] for the `viewModels()` delegate `extrasProducer`.
 * When [extrasProducer] returns null, falls back to [viewModelsOwner].defaultViewModelCreationExtras.
 */
class EntryActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModelsOwner: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A null producer and a producer that returns null both fall back to the activity's default
     * extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: viewModelsOwner.defaultViewModelCreationExtras
}
