/*
 * Supplies the creation extras for an activity-scoped view model, using the caller's producer if
 * one is given and the activity's defaults otherwise.
 */
package com.dradalia.talsaro.presentation.notice

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class NoticeReadFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
	private val extrasProducer: (() -> CreationExtras)?,
	private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
