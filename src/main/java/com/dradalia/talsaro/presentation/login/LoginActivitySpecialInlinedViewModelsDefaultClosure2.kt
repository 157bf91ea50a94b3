/*
 * Function object that returns the activity's ViewModelStore, read from the activity at invoke
 * time rather than captured once.
 */
package com.dradalia.talsaro.presentation.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LoginActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
