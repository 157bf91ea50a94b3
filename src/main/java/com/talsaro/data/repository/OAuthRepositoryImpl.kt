/*
 * Requests, refreshes and revokes OAuth tokens through OAuthApi. The two getToken variants and
 * revokeToken wrap their arguments, together with a reference to this repository, in closure
 * objects and pass them to apiResponseHandler, returning ApiResponse2. refreshToken instead hands
 * back the unexecuted Retrofit Call.
 */
package com.talsaro.data.repository

import app.api.OAuthApi
import com.talsaro.data.model.oauth.OAuthModel
import com.talsaro.data.network.retrofit.ApiResponse2
import board.cache.DebugPreference
import retrofit2.Call

/**
 * OAuth 서버로부터 데이터 수신
 *
 * @property oAuthService OAuth 서비스 객체
 * @property apiResponseHandler API 응답 처리 객체
 */
internal class OAuthRepositoryImpl(
    internal val oAuthService: OAuthApi,
    private val apiResponseHandler: ApiResponseHandler,
    debugPreference: DebugPreference
) : AuthRepository {

    override suspend fun getToken(
        grantType: String,
        username: String,
        password: String
    ): ApiResponse2 {
        // The cast requires apiResponseHandler to be an ApiResponseHandlerImpl; any other
        // implementation throws ClassCastException here.
        return (apiResponseHandler as ApiResponseHandlerImpl).apiHandler(
            OAuthRepositoryImplGetTokenClosure2(this, grantType, username, password)
        )
    }

    override suspend fun getToken(
        grantType: String,
        username: String,
        password: String,
        authorization: String
    ): ApiResponse2 {
        return (apiResponseHandler as ApiResponseHandlerImpl).apiHandler(
            OAuthRepositoryImplGetTokenClosure4(this, grantType, username, password, authorization)
        )
    }

    override suspend fun revokeToken(token: String): ApiResponse2 {
        return (apiResponseHandler as ApiResponseHandlerImpl).apiHandler(
            OAuthRepositoryImplRevokeTokenClosure2(this, token)
        )
    }

    /**
     * This method bypasses apiResponseHandler and is not suspend, so the caller must execute or
     * enqueue the Call and handle its errors itself.
     */
    override fun refreshToken(grantType: String, refreshToken: String): Call<OAuthModel> {
        // The third refreshToken argument is always passed as null.
        @Suppress("UNCHECKED_CAST")
        return oAuthService.refreshToken(grantType, refreshToken, null) as Call<OAuthModel>
    }

    /** 토큰 만료 시간 (지정하지 않음) */
    internal fun getTokenExpiresIn(): Int? = null
}
