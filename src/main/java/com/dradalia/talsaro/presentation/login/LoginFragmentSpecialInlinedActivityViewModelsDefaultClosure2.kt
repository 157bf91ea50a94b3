/*
 * Produces the CreationExtras used to create an activity-scoped view model, preferring the
 * caller's producer and otherwise the host activity's defaults.
 */
package com.dradalia.talsaro.presentation.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LoginFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Falls back to the activity's default extras when no producer gives any
        var extras: CreationExtras? = extrasProducer?.invoke()
        if(extras != null) return extras
        // Reached when the producer is null or returns null; requireActivity throws if the
        // fragment is detached.
        extras = fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
