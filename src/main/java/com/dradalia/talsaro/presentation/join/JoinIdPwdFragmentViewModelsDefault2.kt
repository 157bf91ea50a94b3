/*
 * Forwards each invocation to the wrapped owner producer and returns whatever ViewModelStoreOwner
 * it yields, without storing it.
 */
package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.ViewModelStoreOwner

class JoinIdPwdFragmentViewModelsDefault2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
