/*
 * Supplies CreationExtras for activity-scoped ViewModel creation, preferring the given producer
 * and falling back to the host activity's default extras.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** `Fragment.activityViewModels()`의 `extrasProducer` 람다. */
class PodShopFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment,
) : () -> CreationExtras {
    /**
     * The activity is consulted only when extrasProducer is null; otherwise the producer's result
     * is used as-is.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
