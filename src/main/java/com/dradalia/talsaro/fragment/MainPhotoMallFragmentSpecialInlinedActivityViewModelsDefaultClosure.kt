/*
 * Hands out the host activity's ViewModelStore, so view models stored there live as long as the
 * activity rather than this fragment.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainPhotoMallFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelStore> {
    /**
     * Throws IllegalStateException if called while the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
