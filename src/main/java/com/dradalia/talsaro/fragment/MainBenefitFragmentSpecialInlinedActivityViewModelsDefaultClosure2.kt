/*
 * Returns the creation extras used when building an activity-scoped view model.
 */
package com.dradalia.talsaro.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies creation extras, falling back to the hosting activity's defaults. */
public class MainBenefitFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisFragment: Fragment,
) : () -> CreationExtras {

    /**
     * A caller-supplied producer takes priority; the activity's defaultViewModelCreationExtras are
     * used only when the producer itself is null, and requireActivity throws if the fragment is
     * detached.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: thisFragment.requireActivity().defaultViewModelCreationExtras
    }
}
