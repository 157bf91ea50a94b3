/*
 * Returns the activity's default ViewModel factory when called, for use as the factory source of a
 * lazily created ViewModel.
 */
package com.dradalia.talsaro.datacall.call.teacher

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CallListTeacherActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
