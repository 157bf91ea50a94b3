/*
 * Picks the view-model factory: the resolved owner's default factory when it offers one, otherwise
 * the fragment's own default factory.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SimpleAttdClassDetailFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy owner if no earlier call has done so, so the owner must
        // be obtainable by the time a factory is requested.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // Use the owner's default factory
            owner.defaultViewModelProviderFactory
        } else {
            // Fall back to the fragment's default factory
            fragment.defaultViewModelProviderFactory
        }
    }
}
