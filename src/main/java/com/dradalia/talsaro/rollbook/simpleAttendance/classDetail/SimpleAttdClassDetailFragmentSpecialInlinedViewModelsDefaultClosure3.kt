/*
 * Yields the view-model store of the lazily resolved owner; the first invoke forces the Lazy, and
 * later calls reuse that owner.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SimpleAttdClassDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
