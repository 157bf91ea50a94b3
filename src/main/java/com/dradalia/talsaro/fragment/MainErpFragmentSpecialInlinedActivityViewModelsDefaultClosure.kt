/*
 * Supplies the host activity's ViewModelStore, so view models kept there outlive the fragment and
 * last as long as the activity.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainErpFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
