package com.dradalia.talsaro.presentation.photo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras from [extrasProducer] when given, else the activity's default creation extras.
 */
class PhotoDetailActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A non-null producer fully replaces the activity's default extras rather than merging with
     * them.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
