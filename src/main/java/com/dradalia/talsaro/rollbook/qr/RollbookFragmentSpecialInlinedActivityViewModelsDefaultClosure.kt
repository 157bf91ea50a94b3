/*
 * Returns the host activity's ViewModelStore, and requireActivity throws IllegalStateException
 * when the fragment has no activity.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RollbookFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
