/*
 * Produces the CreationExtras used when a view model is created. A supplied extras producer takes
 * priority; otherwise the lazily resolved owner provides them.
 */
package com.dradalia.talsaro.myinfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MyInfoResetPasswordFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise fall back to the owner's defaults, or empty extras
        return extrasProducer?.invoke() ?: ownerDelegate.value
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    // Only reached when no extras producer was given, so the owner Lazy is never
                    // read in that case.
                    owner.defaultViewModelCreationExtras
                } else {
                    // Owners without default support get empty extras instead of null, so the
                    // result is never null.
                    CreationExtras.Empty
                }
            }
    }
}
