/*
 * Supplies the activity's default ViewModelProvider.Factory through a no-argument function,
 * reading it only when invoked.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RollBookAddMemberActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity):
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each invoke, not captured when the closure is built.
        return activity.defaultViewModelProviderFactory
    }

}
