/*
 * Supplies the host activity's ViewModelStore, so view models it scopes live as long as the
 * activity, not the fragment.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * MainHomeFragment에서 분리된 클래스
 */
class MainHomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {

    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
