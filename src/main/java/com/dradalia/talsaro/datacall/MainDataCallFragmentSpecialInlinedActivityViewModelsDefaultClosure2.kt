/*
 * Picks the creation extras for a view model scoped to the host activity.
 */
package com.dradalia.talsaro.datacall

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * activityViewModels()가 쓰는 CreationExtras producer(extrasProducer ?: activity.defaultViewModelCreationExtras).
 */
class MainDataCallFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The activity is only looked up when no producer was given, and requireActivity throws if
        // the fragment is not attached then.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
