/*
 * Posts a UTF-8 request body to the given URL and records the HTTP status and response text into
 * the shared result object. If writing fails with a TLS handshake error, it forces TLS 1.2 and
 * retries once on a fresh connection. Any other exception is only logged and leaves unset result
 * fields as they were.
 */
package com.talsaro.data

import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class SlackHelperSendUrlConnectionClosure5(
    private val requestBody: String,
    private val sendUrl: String,
    private val authorization: String,
    private val result: SlackMessageResult
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val c = requestBody.toByteArray(Charsets.UTF_8)
        var conn: HttpURLConnection? = null
        try {
            val url = URL(sendUrl)
            try {
                conn = SlackHelper.setupConnection(url, c.size, authorization)
                conn.outputStream.use { os -> os.write(c) }
            } catch (e: SSLHandshakeException) {
                LazyLogFacade.w(SlackHelper.TAG) { "sendUrlConnection SSLHandshakeException : $e" }
                SlackHelper.forceTLS12()
                conn = SlackHelper.setupConnection(url, c.size, authorization)
                conn.outputStream.use { os -> os.write(c) }
            }
            // Codes of 400 and above are read from errorStream, because inputStream throws for
            // them. The null-safe call skips reading when no stream is returned.
            result.code = conn.responseCode
            (if (conn.responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) conn.errorStream else conn.inputStream)
                ?.use { result.body = it.bufferedReader(Charsets.UTF_8).readText() }
        } catch (e: Exception) {
            LazyLogFacade.e(SlackHelper.TAG) { "sendUrlConnection Exception : $e" }
        } finally {
            conn?.disconnect()
        }
        // The returned Int is whatever the debug log call returns, not the HTTP status code.
        return LazyLogFacade.d(SlackHelper.TAG) { "[SLACK_RESPONSE] sendUrlConnection code : ${result.code}, body : ${result.body}" }
    }
}
