/*
 * Gives OkHttp a retry request with a fresh bearer token when a response is challenged for
 * authentication. Returning null tells OkHttp to stop and deliver the failed response.
 */
package app.interceptor

import app.talsaro.facade.TokenProvider
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import com.talsaro.data.network.exception.AuthenticateException
import logging.LazyLogFacade
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Route
import util.isNull
import java.io.IOException

/**
 * 401 에러를 받은경우 토큰을 갱신한다
 */
class TokenAuthenticator(private val tokenAuthenticateUseCase: TokenProvider) : Authenticator {
    @Throws(IOException::class)
    override fun authenticate(
        route: Route?,
        response: okhttp3.Response,
    ): Request? {
        LazyLogFacade.v("OAuthClient") { "response:$response" }
        val token =
            try {
                // Only AuthenticateException is caught. Its code and message, plus the failed
                // method and URL, go to SlackHelper, and an empty string is used as the token.
                // Other exceptions propagate.
                tokenAuthenticateUseCase.getNewToken()
            } catch (e: AuthenticateException) {
                val ss = arrayOf(
                    "[${e.code}] ${e.errorMessage}",
                    "401 api : [${response.request.method}] ${response.request.url}",
                )
                SlackHelper.sendSlackMessage(CrashlyticsKey.REFRESH_AUTH_TOKEN, *ss) {}
                ""
            }
        if (token.isNull()) return null

        // The retry copies the failed request and replaces only its Authorization header.
        return response.request
            .newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
    }
}
