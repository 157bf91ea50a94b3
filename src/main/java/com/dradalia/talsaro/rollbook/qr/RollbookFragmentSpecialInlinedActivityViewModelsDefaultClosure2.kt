/*
 * Produces view model creation extras. It uses the given producer's result when a producer exists,
 * and otherwise the host activity's default extras.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RollbookFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
