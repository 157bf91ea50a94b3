/*
 * Returns extras from extrasProducer when one is given, else the host activity's default creation
 * extras, read on each call via requireActivity.
 */
package com.dradalia.talsaro.presentation.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ReportReadFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
