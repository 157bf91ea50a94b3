/*
 * Supplies the CreationExtras for an activity-scoped view model: the given producer's result, or
 * the hosting activity's defaults when no producer was passed.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class StoreFragmentActivityViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
