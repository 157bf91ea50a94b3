/*
 * Supplies ViewModel creation extras: the producer's result when the producer exists and returns
 * non-null, otherwise the activity's defaults.
 */
package com.dradalia.talsaro.datacall.call.teacher

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CallListTeacherActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
