/*
 * Returns the ViewModelStore of a lazily obtained owner; reading the Lazy value on the first call
 * initializes the owner, and later calls reuse it.
 */
package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class JoinIdPwdFragmentViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
