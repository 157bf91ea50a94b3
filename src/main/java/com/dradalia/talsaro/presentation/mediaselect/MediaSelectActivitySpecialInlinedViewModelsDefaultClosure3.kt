/*
 * Produces the CreationExtras used when a view model is built, preferring the caller's producer
 * over the activity defaults.
 */
package com.dradalia.talsaro.presentation.mediaselect

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MediaSelectActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The activity's defaults are used when the producer is null or returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
