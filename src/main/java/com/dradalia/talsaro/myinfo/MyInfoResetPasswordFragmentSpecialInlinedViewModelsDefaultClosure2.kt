/*
 * Wraps a ViewModelStoreOwner producer as a function object, calling the producer afresh on each
 * invoke.
 */
package com.dradalia.talsaro.myinfo

import androidx.lifecycle.ViewModelStoreOwner

class MyInfoResetPasswordFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
