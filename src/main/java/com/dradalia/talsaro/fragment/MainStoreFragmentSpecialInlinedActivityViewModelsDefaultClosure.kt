/*
 * Provides the store argument for activity-scoped view model lookup.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the host activity's view model store.
class MainStoreFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelStore {

    /**
     * requireActivity throws IllegalStateException when the fragment has no host activity.
     */
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
