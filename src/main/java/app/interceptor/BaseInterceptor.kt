/*
 * Turns an exception thrown while an interceptor runs an OkHttp call into a synthetic failed
 * Response, so callers get a response instead of an exception. The exception type picks a status
 * code and a plain-text body, and the code then picks a fixed status message. Every case is
 * reported through LazyLogFacade. Unrecognised exceptions are also sent through SlackHelper.
 * Subclasses call rebuildResponse from their catch blocks, passing their own name as the report
 * tag.
 */
package app.interceptor

import android.content.Context
import app.url.ServiceUrls
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.R
import com.talsaro.data.SlackHelper
import com.talsaro.data.network.exception.UserCancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.LazyLogFacade
import java.io.IOException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.StreamResetException

open class BaseInterceptor(val context: Context) {
    /**
     * Public entry for subclasses. It supplies the context held by this instance, so callers pass
     * only the request, the exception and a tag naming the interceptor.
     */
    fun rebuildResponse(
        request: Request,
        e: Exception,
        fromInterceptor: String,
    ): Response {
        return buildResponse(context, request, e, fromInterceptor)
    }

    private fun buildResponse(
        context: Context,
        request: Request,
        e: Exception,
        fromInterceptor: String
    ): Response {
        // Starts at 996, which maps to NETWORK_ERROR, so any branch that leaves it unchanged gets
        // that status. Codes 993 to 997 lie outside 200..299, so Response.isSuccessful is false
        // for all of them.
        var code = 996
        val responseMessage: String
        var errorMessage = ""

        // Branches are tried in order and the first match wins. SocketException,
        // SocketTimeoutException, UnknownHostException, StreamResetException,
        // SSLHandshakeException and ProtocolException are all IOException subclasses, so they must
        // come before the IOException branch.
        when (e) {
            is SocketException -> {
                val ads = ServiceUrls.adsApi
                val requestUrl = request.url.host
                // Example: a SocketException from a host contained in ServiceUrls.adsApi gives
                // code 993 and status AD_BLOCK, with the network error text plus "SocketException"
                // as the body.
                if (ads.contains(requestUrl)) {
                    code = 993 // ad block
                }
                errorMessage =
                    context.getString(R.string.msg_error_network) + " " + e.javaClass.simpleName
            }

            is SocketTimeoutException, is UnknownHostException -> {
                errorMessage =
                    context.getString(R.string.msg_error_network) + " " + e.javaClass.simpleName
            }

            is TimeoutCancellationException -> {
                code = 995 // coroutine cancel
            }

            is UserCancellationException -> {
                code = 994
                errorMessage = "User Cancel"
            }

            is StreamResetException -> {
                errorMessage = "Network error in OkHttp3 : " + e.javaClass.simpleName
            }

            is SSLHandshakeException -> {
                // The datetime hint is chosen only when the whole message equals the phrase,
                // ignoring case. A null message or any extra text gets the generic text.
                errorMessage = if (e.message.contentEquals("Chain validation failed", ignoreCase = true)) {
                    "Check device datetime"
                } else {
                    "Network error in " + e.javaClass.simpleName
                }
            }

            is ProtocolException -> {
                errorMessage = "Network error in " + e.javaClass.simpleName
            }

            is IllegalArgumentException -> {
                errorMessage = "Network error in " + e.javaClass.simpleName
            }

            is IOException -> {
                // This is an exact, case-sensitive match. It treats a cancelled call like
                // UserCancellationException, with code 994.
                if (e.message == "Canceled") {
                    code = 994
                    errorMessage = "User Cancel"
                } else {
                    errorMessage = "Network error in " + e.javaClass.simpleName
                }
            }

            else -> {
                code = 997 // unknown exception
                errorMessage = StringBuilder()
                    .append(context.getString(R.string.error_occurred))
                    .append(" [997] ")
                    .append(e.javaClass.simpleName)
                    .append(":")
                    .append(e.message)
                    .toString()
                // Only this branch posts to SlackHelper, sending the tag, HTTP method, full URL
                // and stack trace.
                SlackHelper.sendSlackMessage(
                    CrashlyticsKey.INTERCEPTOR,
                    *arrayOf(
                        "[$fromInterceptor] 997 api [${request.method}], url:${request.url}",
                        e.stackTraceToString()
                    )
                )
            }
        }

        LazyLogFacade.report(
            CrashlyticsKey.INTERCEPTOR,
            "$fromInterceptor:$errorMessage",
            e.message
        )
        when (code) {
            993 -> {
                responseMessage = "AD_BLOCK"
            }

            994 -> {
                responseMessage = "USER_CANCEL"
            }

            995 -> {
                responseMessage = "COROUTINE_TIMEOUT"
            }

            996 -> {
                responseMessage = "NETWORK_ERROR"
            }

            else -> {
                responseMessage = "UNKNOWN_ERROR"
            }
        }

        // HTTP_1_1 is set because no network exchange supplied a protocol, and the builder needs
        // one.
        return okhttp3.Response.Builder()
            .code(code)
            .message(responseMessage)
            .body(errorMessage.toResponseBody("text/plain".toMediaType()))
            .protocol(Protocol.HTTP_1_1)
            .request(request)
            .build()
    }
}
