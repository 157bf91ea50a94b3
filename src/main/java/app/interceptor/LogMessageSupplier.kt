/*
 * Builds a log text only when invoked, so it can be passed as a lazy message. Type 0, used by
 * DomainInterceptor, prints the three URLs. Any other type reads the fields as a user id and two
 * tokens, each token masked by StringHelper.
 */
package app.interceptor

import util.StringHelper

class LogMessageSupplier(
    private val baseUrl: String,
    private val preferBaseUrl: String,
    private val url: String,
    private val type: Int
) : () -> String {
    override fun invoke(): String {
        when (type) {
            0 -> {
                return "verifyDomainChange(), initBaseUrl:$baseUrl, preferBaseUrl:$preferBaseUrl, requestUrl:$url"
            }

            else -> {
                val userid = baseUrl
                val accessToken = StringHelper.toLoggingToken(preferBaseUrl)
                val pushToken = StringHelper.toLoggingToken(url)

                return "[SendBirdCall_authSendbird] userid : $userid" +
                        ", accessToken: $accessToken" +
                        ", pushToken: $pushToken"
            }
        }
    }
}
