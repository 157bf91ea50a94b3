/*
 * Success handler for the password check made as a token request. It logs the returned token body.
 * When a body is present it saves the user name and the OAuth model into the repository
 * implementations, then emits SessionExpired to the flow.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.oauth.OAuthModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.OAuthTokenRepositoryImpl
import app.talsaro.facade.LoginFailure
import app.talsaro.facade.SessionExpired
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

internal class DeleteAccountUseCaseImplValidatePasswordClosure1x1(
    private val collector: FlowCollector<LoginFailure>,
    private val impl: DeleteAccountUseCaseImpl,
    private val userName: String,
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(apiSuccess: ApiSuccess<*>) {
        // The unchecked cast throws if the body holds another type; a null body skips the storage
        // step but SessionExpired is still emitted.
        val body = apiSuccess.body as OAuthModel?
        val currentTag = "_KIDS"
        LazyLogFacade.i(currentTag) { "[Success] Success GetTokenResponse" }
        LazyLogFacade.v(DeleteAccountUseCaseImpl.TAG) { "login Success = ${body?.toJson()}" }

        if (body != null) {
            (impl.memberInfoRepository as MemberInfoRepositoryImpl).userId = userName
            (impl.oAuthTokenRepository as OAuthTokenRepositoryImpl).setOAuthModel(body)
        }

        collector.emit(SessionExpired)
    }
}
