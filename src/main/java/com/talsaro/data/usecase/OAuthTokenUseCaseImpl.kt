/*
 * Gets OAuth tokens through either the password grant or, for trial users, the trial-token call.
 * When the response succeeds and its body is an OAuthModel, the token model is saved. getToken
 * also saves the user name. checkPassword runs the password grant again with the stored user name
 * and saves the new token when it succeeds.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.oauth.OAuthModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AuthRepository
import com.talsaro.data.repository.TokenRepository
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserSession
import logging.LazyLogFacade

class OAuthTokenUseCaseImpl(
    private val oAuthRepository: AuthRepository,
    private val thirdPartyRepository: TokenRepository,
    private val oAuthTokenRepository: TokenStorage,
    private val memberInfoRepository: UserSession
) : PasswordTokenUseCase {
    override suspend fun getToken(userName: String, password: String?, isTrial: Boolean): ApiResponse2 {
        val response =
            if (isTrial.not()) oAuthRepository.getToken("password", userName, password ?: "") else thirdPartyRepository.getTrialToken(userName)
        response.suspendOnSuccess {
            (it.body as? OAuthModel)?.run {
                LazyLogFacade.i("OAuthGetTokenUseCase") { "getToken, login Success" }
                // The user id is set only on a successful non-trial or trial login, before the
                // token is stored.
                memberInfoRepository.setUserId(userName)
                oAuthTokenRepository.setOAuthModel(this)
            }
        }
        return response
    }

    override suspend fun checkPassword(password: String): ApiResponse2 {
        val response = oAuthRepository.getToken("password", memberInfoRepository.getMyUserName(), password)
        return response.suspendOnSuccess {
            (it.body as? OAuthModel)?.run {
                LazyLogFacade.i("OAuthGetTokenUseCase") { "checkPassword, login Success" }
                // Unlike getToken, the user id is not written again here.
                oAuthTokenRepository.setOAuthModel(this)
            }
        }
    }
}
