/*
 * Returns the captured activity's ViewModelStore on each call, so view models are scoped to that
 * activity.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QrRollBookMainActivitySpecialInlinedViewModelsDefault2(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
