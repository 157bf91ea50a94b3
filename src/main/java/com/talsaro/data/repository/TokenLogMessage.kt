package com.talsaro.data.repository

import util.StringHelper

// Builds the log message for setting and getting the OAuth token
class TokenLogMessage(private val holder: OAuthTokenRepositoryImpl, private val mode: Int) : () -> Any {
    /**
     * The token is read when the message is built, so it reflects the holder's current value.
     */
    override operator fun invoke() = when (mode) {
        0 -> "setOAuthToken token=${StringHelper.toLoggingToken(holder.oauthToken)}"
        else -> "getOAthToken token=${StringHelper.toLoggingToken(holder.oauthToken)}"
    }
}
