/*
 * Returns the host activity's ViewModelStore, so view models are shared with that activity;
 * requireActivity throws if the fragment is detached.
 */
package com.dradalia.talsaro.presentation.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ReportReadFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
