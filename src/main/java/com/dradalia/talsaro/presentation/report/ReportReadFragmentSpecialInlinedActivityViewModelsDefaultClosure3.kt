/*
 * Returns the host activity's default ViewModelProvider.Factory, read on each call, so the
 * fragment must be attached to an activity.
 */
package com.dradalia.talsaro.presentation.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ReportReadFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
