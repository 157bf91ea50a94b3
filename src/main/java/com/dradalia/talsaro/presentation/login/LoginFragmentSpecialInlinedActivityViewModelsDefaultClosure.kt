/*
 * Returns the host activity's ViewModelStore on each call, so view models resolved through it are
 * shared with that activity.
 */
package com.dradalia.talsaro.presentation.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LoginFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
