/*
 * Picks the ViewModelProvider.Factory used to create a view model. It uses the lazily resolved
 * owner when that owner offers a default factory, and the given fragment otherwise.
 */
package com.dradalia.talsaro.myinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MyInfoResetPasswordFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is always resolved here, even when the fragment's factory ends up being
        // returned.
        val owner = ownerDelegate.value
        // Prefer the owner's factory, falling back to the fragment's own
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
