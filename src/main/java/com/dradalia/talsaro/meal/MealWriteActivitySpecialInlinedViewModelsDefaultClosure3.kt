/*
 * Supplies CreationExtras from extrasProducer when that producer exists and returns non-null, and
 * otherwise from the activity's defaultViewModelCreationExtras; the producer runs on every call.
 */
package com.dradalia.talsaro.meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MealWriteActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
