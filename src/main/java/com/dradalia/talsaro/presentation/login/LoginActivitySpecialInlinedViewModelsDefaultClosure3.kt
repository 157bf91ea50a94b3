/*
 * Function object that yields CreationExtras, preferring a caller-supplied producer and otherwise
 * using the activity's default extras.
 */
package com.dradalia.talsaro.presentation.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LoginActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Only a null producer falls back to the defaults; a non-null producer's result is
        // returned as is.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
