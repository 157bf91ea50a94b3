/*
 * Wraps a token request as a suspend function object that holds the credentials and calls the
 * OAuth service only when invoked.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.oauth.OAuthModel
import retrofit2.Response

// Requests a token using the repository's configured expiry.
internal class OAuthRepositoryImplGetTokenClosure2(
    private val repository: OAuthRepositoryImpl,
    private val grantType: String,
    private val userName: String,
    private val password: String
) : suspend () -> Response<OAuthModel?> {
    override suspend fun invoke(): Response<OAuthModel?> {
        // The expiry is read when invoke runs, and !! throws NullPointerException if the service
        // returns null.
        return repository.oAuthService.getToken(
            grantType,
            userName,
            password,
            repository.getTokenExpiresIn()
        )!!
    }
}
