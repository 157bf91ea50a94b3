/*
 * Wraps an owner producer and calls it afresh on each invoke, so this class caches nothing itself.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import androidx.lifecycle.ViewModelStoreOwner

class SimpleAttdClassDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
