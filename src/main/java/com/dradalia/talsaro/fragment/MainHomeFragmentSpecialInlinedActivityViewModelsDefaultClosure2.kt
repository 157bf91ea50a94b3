/*
 * Supplies CreationExtras for view model creation: the given producer's result when a producer
 * exists and returns non-null, otherwise the host activity's defaults.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * MainHomeFragment에서 분리된 클래스
 */
class MainHomeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras?)?, private val thisActivityViewModels: Fragment) : () -> CreationExtras {

    override fun invoke() = extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
