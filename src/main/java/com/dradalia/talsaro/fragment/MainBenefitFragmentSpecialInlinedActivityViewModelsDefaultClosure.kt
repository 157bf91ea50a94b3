/*
 * Returns the hosting activity's view model store, so view models come out scoped to the activity
 * rather than to the fragment.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the hosting activity's view model store. */
public class MainBenefitFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisFragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = thisFragment.requireActivity().viewModelStore
}
