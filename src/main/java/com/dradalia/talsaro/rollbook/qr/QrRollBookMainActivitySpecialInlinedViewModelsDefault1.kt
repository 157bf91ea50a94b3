/*
 * Produces the captured activity's default ViewModelProvider.Factory. The factory is read on each
 * call, not at construction, for view-model lookup.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class QrRollBookMainActivitySpecialInlinedViewModelsDefault1(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
