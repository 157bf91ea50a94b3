/*
 * Hands back the host activity's default ViewModelProvider.Factory, so view models created with it
 * are built the way the activity builds its own.
 */
package com.dradalia.talsaro.presentation.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LoginFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
