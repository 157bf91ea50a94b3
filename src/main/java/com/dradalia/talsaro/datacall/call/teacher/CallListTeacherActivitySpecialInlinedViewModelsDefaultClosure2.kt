/*
 * Returns the activity's ViewModelStore when called, so ViewModels are scoped to and kept by that
 * activity.
 */
package com.dradalia.talsaro.datacall.call.teacher

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CallListTeacherActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
