/*
 * Handles a successful token response during login by storing the user name and, when the password
 * is to be saved, the current tokens, then continuing the login flow.
 */
package com.dradalia.talsaro.presentation.login

import com.talsaro.data.model.oauth.OAuthModel
import com.talsaro.data.network.retrofit.ApiSuccess

class LoginViewModelApiGetTokenClosure2(
    private val isTrial: Boolean,
    private val viewModel: LoginViewModel,
    private val userName: String
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        (response.body as OAuthModel?) ?: return

        // Trial sessions write no login data at all.
        if (!isTrial) {
            // Tokens are only kept when the password is to be saved
            viewModel.loginDataStore.updateLoginData(
                userName,
                if (viewModel.savePwd.value) viewModel.oAuthTokenRepository.oAuthToken else "",
                if (viewModel.savePwd.value) viewModel.oAuthTokenRepository.refreshToken else ""
            )
        }
        // Reached only when the body is a non-null OAuthModel; a body of any other type makes the
        // cast throw first.
        viewModel.apiLogin(false, 101)
    }
}
