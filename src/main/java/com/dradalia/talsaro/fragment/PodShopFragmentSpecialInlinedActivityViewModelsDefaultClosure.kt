/*
 * Supplies the host activity's ViewModelStore, so ViewModels resolved through it are shared with
 * the activity rather than scoped to the fragment.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** `Fragment.activityViewModels()`의 `viewModelStoreProducer` 람다. */
class PodShopFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * only after attachment.
     */
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
