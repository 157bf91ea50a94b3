/*
 * Supplies the CreationExtras used to build a view model; the owner Lazy is touched only when the
 * producer is absent or returns null.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras if any, else the owner's default extras, else empty extras.
class SimpleAttdClassDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            // A producer that returns null is treated like no producer at all, so control drops
            // through to the owner-based fallback.
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory contribute no extras.
            CreationExtras.Empty
        }
    }
}
