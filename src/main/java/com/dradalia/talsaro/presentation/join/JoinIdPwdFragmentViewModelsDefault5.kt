/*
 * Picks the ViewModelProvider.Factory, using the lazily resolved owner's default factory when it
 * offers one and the fragment's own default factory otherwise.
 */
package com.dradalia.talsaro.presentation.join

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class JoinIdPwdFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy value resolves the owner here; an owner without a default factory makes
        // the safe cast yield null, so the fragment's factory is used.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
