/*
 * Adopts a saved account's user id and tokens into the view model and repositories, records the id
 * in the login store, then starts a token-based login.
 */
package com.dradalia.talsaro.presentation.login

import kotlinx.coroutines.CoroutineScope

class LoginViewModelUpdateLoginTokenClosure(
    private val id: String?,
    private val viewModel: LoginViewModel,
    private val aToken: String,
    private val rToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a null id nothing is stored.
        id?.let { userId ->
            viewModel.id.value = userId
            viewModel.memberInfoRepository.userId = userId
            viewModel.oAuthTokenRepository.oAuthToken = aToken
            viewModel.oAuthTokenRepository.refreshToken = rToken
            viewModel.loginDataStore.updateLoginData(userId, null, null)
        }
        // Runs whether or not id was null; in the null case it uses whatever tokens the repository
        // already holds.
        viewModel.startLoginWithToken(false, 100)
    }
}
