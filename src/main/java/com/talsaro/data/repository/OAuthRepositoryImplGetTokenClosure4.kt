/*
 * Holds credentials and a scope, then sends them to the repository's OAuth service when invoked as
 * a suspend function.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.oauth.OAuthModel
import retrofit2.Response

// Requests a token for the given scope.
internal class OAuthRepositoryImplGetTokenClosure4(
    private val repository: OAuthRepositoryImpl,
    private val grantType: String,
    private val userName: String,
    private val password: String,
    private val scope: String
) : suspend () -> Response<OAuthModel> {
    override suspend fun invoke(): Response<OAuthModel> {
        // The service response is returned unchanged.
        return repository.oAuthService.getToken(grantType, userName, password, scope)
    }
}
