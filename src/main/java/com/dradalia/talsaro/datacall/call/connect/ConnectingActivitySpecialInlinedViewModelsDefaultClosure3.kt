package com.dradalia.talsaro.datacall.call.connect

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null producer means default extras. The existing comment covers the fallback, so only scope is
 * noted here.
 */
class ConnectingActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?,
                                       private val activity: ComponentActivity)
    : () -> CreationExtras {
    /**
     * Evaluated on each call, so a given producer runs again every time extras are requested.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is given
        return extrasProducer?.invoke() ?: (activity.defaultViewModelCreationExtras)
    }
}
