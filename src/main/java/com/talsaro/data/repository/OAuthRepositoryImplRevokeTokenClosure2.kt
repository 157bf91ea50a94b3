package com.talsaro.data.repository

import okhttp3.ResponseBody
import retrofit2.Response

internal class OAuthRepositoryImplRevokeTokenClosure2(
    private val repository: OAuthRepositoryImpl,
    private val token: String
) : suspend () -> Response<ResponseBody?> {
    /**
     * The token is passed through unchanged, and the response body stays raw.
     */
    override suspend fun invoke(): Response<ResponseBody?> {
        return repository.oAuthService.revokeToken(token)!!
    }
}
