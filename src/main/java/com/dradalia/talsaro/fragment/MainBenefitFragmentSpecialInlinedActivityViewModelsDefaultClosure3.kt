/*
 * Returns the hosting activity's default factory for creating view models.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the hosting activity's default view model factory. */
public class MainBenefitFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val thisFragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * The activity is looked up on each call, so the fragment must be attached when this is
     * invoked, or requireActivity throws.
     */
    override fun invoke(): ViewModelProvider.Factory = thisFragment.requireActivity().defaultViewModelProviderFactory
}
