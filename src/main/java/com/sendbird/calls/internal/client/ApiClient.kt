/*
 * Sends API commands over HTTP with OkHttp and returns results through callbacks. send checks that
 * the command is an ApiRequest, builds headers that include the shared sessionToken, and picks the
 * HTTP method and URL. newCall then enqueues the request asynchronously, and parseResponse reads
 * the body as text. The callback in send turns that text into a command through CommandFactory and
 * maps it to a result or a SendBirdException. sessionToken must be set before sending any request
 * that requires one, or the request fails with USER_NOT_AUTHENTICATED.
 */
package com.sendbird.calls.internal.client

import android.os.Build
import android.util.Log
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.util.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

internal class ApiClient(private val baseUrl: String, internal val clientId: String) {
    private val okHttpClient = OkHttpClient()
    private val mediaTypeJson = "application/json; charset=utf-8".toMediaTypeOrNull()

    /**
     * An empty string means no token. send attaches the header only when this is non-empty, and
     * rejects requests that require a token while it is empty.
     */
    internal var sessionToken = ""

    init {
        Logger.v("[ApiClient] init(baseUrl: $baseUrl, clientId: $clientId)")
    }

    /**
     * For GET, baseUrl, path and payload are joined, so base "B", url "/users" and payload
     * "limit=10" give "B/users?limit=10", and an empty payload adds no "?". Other methods get the
     * bare request.url with no baseUrl, so send builds those URLs itself and uses this result for
     * them only in the log line.
     */
    private fun getHttpUrl(request: ApiRequest): String {
        if (request.method == ApiRequest.HttpRequestMethod.GET) {
            var url = baseUrl + request.url
            if (request.payload.isNotEmpty()) {
                url = "$url?${request.payload}"
            }
            return url
        }
        return request.url
    }

    private fun getOSVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    /**
     * handler receives either the body text or an exception. An IOException becomes
     * ERR_REQUEST_FAILED carrying the exception's message.
     */
    private fun newCall(request: Request, handler: ((response: String?, e: SendBirdException?) -> Unit)?) {
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e("[ApiClient] onFailure(). request = $request isCanceled = ${call.isCanceled()}, ${Log.getStackTraceString(e)}")
                // A cancelled call ends here without calling handler, so the caller gets no
                // callback at all.
                if (call.isCanceled()) return
                handler?.invoke(null, SendBirdException.getSendBirdExceptionWithMessage(SendBirdError.ERR_REQUEST_FAILED, e.message))
            }

            // The HTTP status code is not checked, so the body of any status goes on to send.
            // Errors are then recognised only when CommandFactory parses the body into an
            // ErrorResponse.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val simpleResponse = parseResponse(response)
                    handler?.invoke(simpleResponse, null)
                } catch (e: SendBirdException) {
                    Logger.e("[ApiClient] Failed to parse response. $e")
                    handler?.invoke(null, e)
                }
            }
        })
    }

    /**
     * string() reads and consumes the body, so it can be read only once. A null body or a read
     * failure becomes ERR_REQUEST_FAILED.
     */
    @Throws(SendBirdException::class)
    private fun parseResponse(response: Response): String {
        response.body ?: throw SendBirdException.getSendBirdExceptionWithMessage(SendBirdError.ERR_REQUEST_FAILED, "Response is null")

        try {
            val simpleResponse = response.body!!.string()
            Logger.v("[ApiClient] API response: ${response.code} $simpleResponse")
            return simpleResponse
        } catch (e: Exception) {
            Logger.e("[ApiClient] Failed to get Response's body. ${e.message}")
            throw SendBirdException.getSendBirdExceptionWithMessage(SendBirdError.ERR_REQUEST_FAILED, e.message)
        }
    }

    internal fun send(command: Command, handler: ((response: Command?, e: SendBirdException?) -> Unit)?) {
        Logger.v("[ApiClient] send(command: $command) baseUrl: $baseUrl, clientId: $clientId")
        // Commands that are not ApiRequest are dropped, and handler is never invoked for them.
        val request = command as? ApiRequest ?: return

        // An empty URL fails at once, before any header is built or any call is made.
        if (request.url.isEmpty()) {
            Logger.e("[ApiClient] url is empty. ${command.javaClass.simpleName}")
            handler?.invoke(null, SendBirdException.getSendBirdException("HTTP URL"))
            return
        }

        val requestBuilder = Request.Builder()
            .header("Content-Type", "application/json")
            .header("Connection", "Keep-Alive")
            .header("User-Agent", "calls-android/1.11.13")
            .header("SendBird", "android,${getOSVersion()},1.11.13")
            .header("SBCall-Client-Id", clientId)

        // A token that is present is attached even when the request does not require one.
        if (sessionToken.isNotEmpty()) {
            requestBuilder.header("SBCall-Session-Token", sessionToken)
        } else if (request.isSessionTokenRequired) {
            Logger.e("[ApiClient] sessionToken is null.")
            handler?.invoke(null, SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED))
            return
        }

        // The short-lived token header is added only when the request carries one.
        request.shortLivedToken?.let {
            requestBuilder.header("sbcall-short-lived-token", it)
        }

        Logger.v("[ApiClient] API request: ${request.method} ${getHttpUrl(request)} payload: ${request.payload}")
        when (request.method) {
            ApiRequest.HttpRequestMethod.GET -> {
                requestBuilder.get()
                requestBuilder.url(getHttpUrl(request))
            }
            ApiRequest.HttpRequestMethod.POST -> {
                requestBuilder.post(RequestBody.create(mediaTypeJson, request.payload))
                requestBuilder.url(baseUrl + request.url)
            }
            ApiRequest.HttpRequestMethod.PUT -> {
                requestBuilder.put(RequestBody.create(mediaTypeJson, request.payload))
                requestBuilder.url(baseUrl + request.url)
            }
            ApiRequest.HttpRequestMethod.DELETE -> {
                requestBuilder.delete(RequestBody.create(mediaTypeJson, request.payload))
                requestBuilder.url(baseUrl + request.url)
            }
            else -> {}
        }

        val request1 = requestBuilder.build()
        newCall(request1) { response, e ->
            if (response == null) {
                if (e != null) {
                    handler?.invoke(null, e)
                }
                return@newCall
            }
            val parsedCommand = CommandFactory.parseApiCommand(command as com.sendbird.calls.internal.command.Request, response)
            Logger.v("[ApiClient] request: $command, response: $parsedCommand")

            when {
                parsedCommand == null -> {
                    // A DirectCallRequest that needs no response counts as a success, with both
                    // arguments null, even when its body cannot be parsed.
                    if (command is DirectCallRequest && !command.isResponseRequired()) {
                        handler?.invoke(null, null)
                    } else {
                        handler?.invoke(null, SendBirdException.getSendBirdExceptionWithMessage(SendBirdError.ERR_WRONG_RESPONSE, "Failed to parse response"))
                    }
                }
                parsedCommand is ErrorResponse -> {
                    // An ErrorResponse is passed on together with an exception built from its own
                    // code and message, so callers get both.
                    handler?.invoke(parsedCommand, SendBirdException.getSendBirdExceptionWithMessage(parsedCommand.code, parsedCommand.message))
                }
                parsedCommand is ApiResponse -> {
                    handler?.invoke(parsedCommand, null)
                }
                else -> {
                    handler?.invoke(
                        null,
                        SendBirdException.getSendBirdExceptionWithMessage(
                            SendBirdError.ERR_WRONG_RESPONSE,
                            "Parsed command ${parsedCommand.javaClass.simpleName} is not a ApiResponse."
                        )
                    )
                }
            }
        }
    }
}
