/*
 * Coroutine body that hands logout to the view model's apiLogout and does nothing further.
 */
package com.dradalia.talsaro.presentation.login

import kotlinx.coroutines.CoroutineScope

class LoginViewModelLogoutClosure(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apiLogout()
    }
}
