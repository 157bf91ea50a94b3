/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity and outlive this fragment.
 */
package com.dradalia.talsaro.datacall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * activityViewModels()가 쓰는 ViewModelStore producer.
 */
class MainDataCallFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
