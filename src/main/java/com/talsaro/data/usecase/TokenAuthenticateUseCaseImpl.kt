/*
 * Refreshes the OAuth access token through getNewToken, which clears the stored expiry, locks the
 * instance and sends a synchronous refresh_token request with the stored refresh token. Success is
 * saved via saveOAuthToken, a 503 keeps the current token, and 400 or 401 clear the session
 * through clearLoginData before an AuthenticateException is thrown. Apart from an empty string
 * when no call can be built, each returned token is read back from oAuthTokenRepository.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.oauth.OAuthModel
import com.talsaro.data.network.exception.AuthenticateException
import com.talsaro.data.repository.AuthRepository
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.TokenStore
import com.talsaro.data.repository.UserSession
import app.config.AppConfig
import app.talsaro.facade.LoginDataStore
import app.talsaro.facade.TokenProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import logging.LazyLogFacade
import board.cache.AppPreference

class TokenAuthenticateUseCaseImpl(
    ioDispatcher: CoroutineDispatcher,
    val oAuthTokenRepository: TokenStorage,
    val oAuthRepository: AuthRepository,
    val loginDataUseCase: LoginDataStore,
    val appPreference: AppPreference,
    val appService: AppConfig,
    val thirdPartyTokenRepository: TokenStore,
    val memberInfoRepository: UserSession
) : TokenProvider {
    //// 새로운 accessToken을 발급 받아 local 에 저장한다.
    override fun getNewToken(): String {
        // The reset happens outside the lock, so the early return below fires only when a positive
        // future expiry is stored after it, such as by a refresh that finished while this thread
        // waited on the lock.
        oAuthTokenRepository.tokenExpiredTime = 0
        synchronized(this@TokenAuthenticateUseCaseImpl) {

            val token = try {
                val expireTime = oAuthTokenRepository.tokenExpiredTime
                if (expireTime > 0 && System.currentTimeMillis() < expireTime) {
                    return oAuthTokenRepository.token
                }
                val call = oAuthRepository.refreshToken("refresh_token", oAuthTokenRepository.refreshToken) ?: return ""
                val response = call.execute()
                if (response.isSuccessful) {
                    response.body()?.let {
                        LazyLogFacade.i("OAuthClient") { "getAccessKeyByRefreshToken Success, token=<redacted>" }
                        // runBlocking lets this non-suspending method call the suspend save,
                        // blocking the thread with the lock held until saving completes.
                        runBlocking {
                            saveOAuthToken(it)
                        }
                    }
                    // Returns the stored token even when the body is null, in which case nothing
                    // new was saved.
                    return oAuthTokenRepository.token
                }
                val errorBody = response.errorBody()
                val responseCode = response.code()
                val errorMessage = errorBody?.string().orEmpty()
                LazyLogFacade.i("OAuthClient") { "getAccessKeyByRefreshToken Error = $errorMessage, ($responseCode)" }
                when (responseCode) {
                    503 -> {
                        // Keeps the current token as the value returned after the try block; this
                        // is the only path that reaches that return.
                        oAuthTokenRepository.token
                    }

                    400, 401 -> {
                        clearLoginData()
                        throw AuthenticateException(responseCode, errorMessage)
                    }

                    else -> {
                        // Codes other than 503, 400 and 401 are also reported, not only logged.
                        LazyLogFacade.report("getAccessKeyByRefreshToken Error = $errorMessage, ($responseCode)")
                        throw AuthenticateException(responseCode, errorMessage)
                    }
                }
            } catch (e: Exception) {
                // Every Exception from the block is rethrown as code 997 with the
                // original message appended. AuthenticateException is a Throwable, not an
                // Exception, so the one thrown above passes through with its own code.
                e.printStackTrace()
                throw AuthenticateException(997, "오류가 발생했습니다. ${e.message}")
            }

            return token
        }
    }

    // Stores the new token and, unless in trial mode or opted out, saves it for the current user.
    private suspend fun saveOAuthToken(model: OAuthModel) {
        oAuthTokenRepository.setOAuthModel(model)
        val userId = memberInfoRepository.userId
        if (appService.isTrialMode(userId)) return
        // The saved pair is read from appPreference, not taken from model.
        if (!loginDataUseCase.isNotSaveToken(userId)) {
            loginDataUseCase.updateTokenByUserId(userId, appPreference.oAuthToken, appPreference.refreshToken)
        }
    }

    /**
     * Runs only on a 400 or 401 refresh response, dropping the nickname, the refresh token and all
     * third-party tokens, then flagging the refresh token as useless.
     */
    private fun clearLoginData() {
        memberInfoRepository.removeNickname()
        oAuthTokenRepository.removeRefreshToken()
        thirdPartyTokenRepository.clearAll()
        oAuthTokenRepository.isRefreshTokenUseless = true
    }
}
