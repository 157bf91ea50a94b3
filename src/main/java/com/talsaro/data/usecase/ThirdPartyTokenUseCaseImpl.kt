/*
 * Fetches third-party access tokens for an application key and caches them. getToken only reads
 * the store, while refreshToken asks the repository for a new token and saves a non-empty one with
 * its expiry. On a 409 failure it falls back to the stored token instead. A failure that leaves no
 * token is reported to Slack.
 */
package com.talsaro.data.usecase

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import com.talsaro.data.model.oauth.OAuthModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.TokenRepository
import com.talsaro.data.repository.TokenStore
import logging.LazyLogFacade

class ThirdPartyTokenUseCaseImpl(
    private val thirdPartyRepository: TokenRepository,
    private val thirdPartyTokenRepository: TokenStore
) : TokenUseCase {
    companion object {
        val TAG = "ThirdPartyTokenUseCase"
    }

    override fun getToken(applicationKey: String): String? {
        return thirdPartyTokenRepository.getToken(applicationKey)
    }

    override suspend fun refreshToken(applicationKey: String, isHandleError: Boolean): String? {
        var thirdPartyToken: String? = null
        thirdPartyRepository.getThirdPartyToken(applicationKey)
            .suspendOnSuccess {
                LazyLogFacade.d(TAG) { "refreshToken [$applicationKey], onSuccess" }
                // A null body or a null or empty access_token gives null, and nothing is stored; a
                // missing expires_in is stored as 0.
                thirdPartyToken = (it.body as OAuthModel?)?.let { oauth ->
                    oauth.access_token?.takeIf {
                        it.isNotEmpty()
                    }?.apply {
                        thirdPartyTokenRepository.putToken(applicationKey, this, oauth.expires_in ?: 0)
                    }
                }
            }
            .suspendOnFailure {
                LazyLogFacade.w(TAG) { "refreshToken [$applicationKey], onFailure ${it.code}" }
                thirdPartyToken = if (it.code == 409) { // fall back to the token already stored
                    getToken(applicationKey)?.takeIf { it.isNotEmpty() }
                } else null
                // Reached on any code other than 409, or on a 409 with no usable stored token.
                if (thirdPartyToken == null) {
                    SlackHelper.sendSlackMessage(
                        CrashlyticsKey.THIRD_PARTY_TOKEN,
                        "[$TAG.refreshToken][$applicationKey] [${it.code}] ${it.errorMessage}"
                    )
                    isHandleError
                } else true
            }
        // Null unless a non-empty token came from either path.
        return thirdPartyToken
    }
}
