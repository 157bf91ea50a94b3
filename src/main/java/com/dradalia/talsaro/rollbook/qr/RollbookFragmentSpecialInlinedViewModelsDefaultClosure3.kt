/*
 * Reads the ViewModelStore from a lazily resolved owner: the first call forces the Lazy, and later
 * calls reuse that owner.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RollbookFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
