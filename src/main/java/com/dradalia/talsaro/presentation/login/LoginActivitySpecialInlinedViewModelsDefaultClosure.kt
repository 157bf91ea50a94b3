/*
 * Function object that hands out the activity's default ViewModelProvider.Factory, read from the
 * activity each time it is invoked.
 */
package com.dradalia.talsaro.presentation.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LoginActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
