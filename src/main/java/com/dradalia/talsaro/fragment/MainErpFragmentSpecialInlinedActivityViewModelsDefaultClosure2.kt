/*
 * Builds the creation extras used for an activity-scoped view model: a caller-given producer's
 * result is used first, and the host activity's default extras are the fallback.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MainErpFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        return if (extrasProducer != null) {
            val factoryPromisedCreationExtras = extrasProducer()
            // A producer that returns null falls back just like a missing producer, so only a
            // non-null result replaces the activity defaults.
            factoryPromisedCreationExtras ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
