/*
 * Supplies the hosting activity's ViewModelStore, so the fragment's view models are shared with
 * that activity; requireActivity throws if the fragment is detached.
 */
package com.dradalia.talsaro.presentation.notice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NoticeReadFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
