/*
 * Yields the CreationExtras for building an activity-scoped view model, preferring extras from the
 * given producer.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MainPhotoMallFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisActivityViewModels: Fragment,
) : Function0<CreationExtras> {
    /**
     * Falls back to the activity's default extras when no producer is given or when the producer
     * returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
