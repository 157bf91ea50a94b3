/*
 * Returns the host activity's default factory, so view models requested through it are built the
 * same way the activity builds its own.
 */
package com.dradalia.talsaro.datacall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * activityViewModels()가 쓰는 factory producer(`requireActivity().defaultViewModelProviderFactory`).
 */
class MainDataCallFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
