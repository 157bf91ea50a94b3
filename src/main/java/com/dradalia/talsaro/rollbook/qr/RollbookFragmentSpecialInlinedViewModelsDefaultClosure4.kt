/*
 * Resolves view model creation extras, preferring an explicit producer and otherwise falling back
 * to defaults from the lazily resolved owner.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RollbookFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer1 = extrasProducer
        return extrasProducer1?.invoke() ?: run {
            val owner = ownerDelegate.value
            // The owner is resolved only when no producer exists, and owners without default
            // extras yield CreationExtras.Empty, which holds no entries.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
