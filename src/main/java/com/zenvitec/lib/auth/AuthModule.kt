package com.zenvitec.lib.auth

import android.content.Context
import retrofit2.Retrofit

/**
 * Builds the auth use case for an app, over a Retrofit pointed at the auth server.
 */
class AuthModule(
    private val context: Context,
    private val retrofit: Retrofit,
    private val appId: String,
) {
    fun providesAuthUseCase(): AuthUseCase = AuthUseCase(retrofit, appId)
}
