/*
 * Returns the host activity's default view model factory; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MainErpFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
