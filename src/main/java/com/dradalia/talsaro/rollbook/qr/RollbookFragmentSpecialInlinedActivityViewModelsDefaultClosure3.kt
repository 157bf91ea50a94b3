/*
 * Returns the host activity's default ViewModelProvider factory, so view models created through it
 * use the activity's factory, not the fragment's.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RollbookFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
