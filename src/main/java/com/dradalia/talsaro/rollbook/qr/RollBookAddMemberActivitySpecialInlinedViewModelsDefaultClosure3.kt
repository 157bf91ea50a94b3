package com.dradalia.talsaro.rollbook.qr

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The producer itself may be null, and so may its result; either case yields the activity's
 * default creation extras, so invoke never returns null.
 */
class RollBookAddMemberActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is given or it yields null
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
