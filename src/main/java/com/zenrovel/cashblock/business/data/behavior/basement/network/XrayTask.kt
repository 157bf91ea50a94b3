/*
 * Runs one HTTPS request described by an XrayRequest and hands the outcome to the response
 * callback as an XrayResponse.Success or XrayResponse.Failure. execute checks the method, then
 * RequestCoroutineTask builds the connection in doInBackground, reads the status and body, and
 * onPostExecute routes the result by status code. For POST and PUT the request body is sent as
 * JSON; for other methods it is appended to the URL as a query string. The two lazy fields resolve
 * the method and URL once, on first use, and reuse them for the connection and the log messages.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import com.zenrovel.cashblock.business.data.behavior.basement.Settings
import com.zenrovel.cashblock.domain.support.task.CoroutineTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import org.json.JSONObject

internal class XrayTask internal constructor(
    private val request: XrayRequest,
    private val response: (XrayResponse) -> Unit,
) {

    companion object {
        const val SourceName = "XrayTask"
        const val ContentTypeValue = "application/json; charset=utf-8"
    }

    /**
     * An XrayMethod.NONE result makes execute fail at once with code -9999, without opening a
     * connection.
     */
    private val xrayMethod by lazy {
        XrayMethod.of(request.requestMethod)
    }
    /**
     * Built on first access from createConnectionUrl; a malformed URL throws here, inside
     * createURLConnection's runCatching, so it shows up as a null connection.
     */
    private val connectionUrl by lazy {
        URL(createConnectionUrl())
    }

    //<editor-fold desc="Connection">
    private fun createConnectionUrl() = when (xrayMethod) {
        // POST and PUT carry their body in the request stream, so their URL is used unchanged.
        XrayMethod.POST, XrayMethod.PUT -> request.requestUrl
        else -> {
            val queryString = createQueryString()
            if (queryString.isNotEmpty()) {
                "${request.requestUrl}?$queryString"
            } else {
                request.requestUrl
            }
        }
    }

    /**
     * Joins body entries as key=value pairs separated by '&', URL-encoded as form data, e.g. {a=1,
     * b="x y"} gives "a=1&b=x+y". Entries whose key encodes to an empty string are skipped; a null
     * body or any thrown error yields "", which leaves the URL without a '?'.
     */
    private fun createQueryString(): String {
        return runCatching {
            val builder = StringBuilder()
            request.requestBody?.forEach { (key, value) ->
                val encodeKey = try {
                    URLEncoder.encode(key, "UTF-8")
                } catch (e: Exception) {
                    ""
                }
                if (encodeKey.isNotEmpty()) {
                    if (builder.isNotEmpty()) {
                        builder.append("&")
                    }
                    builder.append(
                        try {
                            URLEncoder.encode(key, "UTF-8")
                        } catch (e: Exception) {
                            ""
                        }
                    )
                    builder.append('=')
                    builder.append(
                        try {
                            URLEncoder.encode(value.toString(), "UTF-8")
                        } catch (e: Exception) {
                            ""
                        }
                    )
                }
            }
            builder.toString()
        }.getOrDefault("")
    }

    /**
     * Returns null if anything fails, including the cast when the URL is not https. For POST and
     * PUT the JSON body is written here, before the response is read in doInBackground. A write
     * error therefore also returns null and is reported as "Unknown: connection is null".
     */
    private fun createURLConnection(): HttpsURLConnection? {
        return runCatching {
            (FirebasePerfUrlConnection.instrument(connectionUrl.openConnection()) as HttpsURLConnection).apply {
                this.useCaches = false
                this.connectTimeout = 30000 // 30초
                this.readTimeout = 30000 // 30초
                this.requestMethod = xrayMethod.value
                // Caller headers are applied first; the Content-type set below for POST, PUT, GET
                // and DELETE replaces a caller value under the same key.
                request.requestHeaders?.forEach { (key, value) ->
                    this.setRequestProperty(key, value)
                }
                if (xrayMethod == XrayMethod.POST || xrayMethod == XrayMethod.PUT) {
                    this.setRequestProperty("Content-type", ContentTypeValue)
                    this.doInput = true
                    this.doOutput = true
                    val bodyAsString = makeJSONBodyString()
                    if (bodyAsString.isNotEmpty()) {
                        val outputStreamWriter = OutputStreamWriter(this.outputStream)
                        outputStreamWriter.write(bodyAsString)
                        outputStreamWriter.flush()
                        outputStreamWriter.close()
                    }
                }
                if (xrayMethod == XrayMethod.GET || xrayMethod == XrayMethod.DELETE) {
                    this.setRequestProperty("Content-type", ContentTypeValue)
                    this.doInput = true
                }
            }
        }.onFailure {
            Settings.pixel.error(it, SourceName) { "createURLConnection -> exception" }
        }.getOrNull()
    }

    /**
     * All three log helpers wrap Settings.pixel in runCatching, so an error while building or
     * sending a log entry is logged separately and never reaches the request flow.
     */
    private fun logException(responseCode: Int, responseBody: String, exception: Exception) {
        runCatching {
            Settings.pixel.error(exception, SourceName) {
                """
                onPostExecute -> Exception {
                |   requestUrl: ${xrayMethod.value}#${request.requestUrl},
                |   requestHeader: ${request.requestHeaders?.toString()},
                |   requestBody: ${request.requestBody?.toString()},
                |   responseCode: $responseCode,
                |   responseBody: $responseBody,
                |   exception: ${exception.message}
                }
                """.trimIndent()
            }
        }.onFailure {
            Settings.pixel.error(it, SourceName) { "onPostExecute -> logException -> exception" }
        }
    }

    private fun logFailure(responseCode: Int, responseBody: String) {
        runCatching {
            Settings.pixel.error(null, SourceName) {
                """
                onPostExecute -> Failure {
                |   requestUrl: ${xrayMethod.value}#${request.requestUrl},
                |   requestHeader: ${request.requestHeaders?.toString()},
                |   requestBody: ${request.requestBody?.toString()},
                |   responseCode: $responseCode,
                |   responseBody: $responseBody
                }
                """.trimIndent()
            }
        }.onFailure {
            Settings.pixel.error(it, SourceName) { "onPostExecute -> logFailure -> exception" }
        }
    }

    private fun logSuccess(responseCode: Int, responseBody: String) {
        runCatching {
            Settings.pixel.info(null, SourceName) {
                """
                onPostExecute -> Success {
                |   requestUrl: ${xrayMethod.value}#${request.requestUrl},
                |   requestHeader: ${request.requestHeaders?.toString()},
                |   requestBody: ${request.requestBody?.toString()},
                |   responseCode: $responseCode,
                |   responseBody: $responseBody
                }
                """.trimIndent()
            }
        }.onFailure {
            Settings.pixel.error(it, SourceName) { "onPostExecute -> logSuccess -> exception" }
        }
    }

    /**
     * A null body becomes "{}", so POST and PUT always send a JSON object, even an empty one.
     */
    private fun makeJSONBodyString(): String {
        return request.requestBody?.run {
            val jsonObject = JSONObject()
            forEach { (key, value) ->
                jsonObject.put(key, value)
            }
            jsonObject.toString()
        } ?: "{}"
    }

    private fun onHandleFailure(failure: XrayResponse.Failure) {
        response(failure)
    }

    private fun onHandleResponse(success: XrayResponse.Success) {
        response(success)
    }

    //</editor-fold>
    //<editor-fold desc="Execute">
    fun execute() {
        // Only a known method starts the background task; a failure while launching it is logged
        // and does not reach the response callback.
        if (xrayMethod != XrayMethod.NONE) {
            runCatching {
                RequestCoroutineTask().execute()
            }.onFailure {
                Settings.pixel.error(it, SourceName) { "execute # exception #" }
            }.getOrNull()
        } else {
            Settings.pixel.error(null, SourceName) { "execute error http method 'none'" }
            // Reported synchronously on the calling thread, with a fixed code outside the HTTP
            // range.
            onHandleFailure(
                XrayResponse.Failure(
                    code = -9999,
                    reason = "not support 'http method'"
                )
            )
        }
    }

    //</editor-fold>
    //<editor-fold desc="RequestCoroutineTask">
    inner class RequestCoroutineTask : CoroutineTask<Void?, RequestCoroutineTask.TaskResult>() {

        /**
         * Turns an error body into JSON for the Failure result; an empty or non-JSON body gives
         * null after logging the parse error.
         */
        private fun makeResponseFailure(responseBody: String): JSONObject? =
            runCatching {
                JSONObject(responseBody)
            }.onFailure {
                Settings.pixel.error(it, SourceName) { "makeResponseFailure # exception #" }
            }.getOrNull()

        /**
         * reason is null for an ordinary non-2xx HTTP response, because failureMessage is only set
         * when an exception occurred.
         */
        private fun processFailure(task: TaskResult) {
            logFailure(task.responseCode, task.responseBody)
            onHandleFailure(
                XrayResponse.Failure(
                    code = task.responseCode,
                    reason = task.failureMessage,
                    body = makeResponseFailure(task.responseBody)
                )
            )
        }

        private fun processSuccess(task: TaskResult) {
            logSuccess(task.responseCode, task.responseBody)
            onHandleResponse(
                XrayResponse.Success(
                    code = task.responseCode,
                    body = task.responseBody
                )
            )
        }

        /**
         * Mutable holder filled by doInBackground; responseCode stays 0 unless a response was read
         * or an IOException set it to 2000.
         */
        inner class TaskResult {
            var responseCode: Int = 0
            var responseBody: String = ""
            var responseHeaders: Map<String, List<String>>? = null
            var failureMessage: String? = null
        }

        /**
         * Status codes 200 to 299 read inputStream; any other code reads errorStream, or an empty
         * stream when that is null. Lines are joined without their line breaks, so a two-line body
         * "a" and "b" becomes "ab".
         */
        override fun doInBackground(vararg params: Void?): TaskResult {
            return createURLConnection()?.run {
                try {
                    val responseCode = this.responseCode
                    val reader = if (responseCode in 200..299) {
                        BufferedReader(InputStreamReader(this.inputStream))
                    } else {
                        BufferedReader(InputStreamReader(this.errorStream ?: "".byteInputStream()))
                    }
                    val stringBuffer = StringBuffer()
                    var inputLine: String?
                    while (reader.readLine().also { inputLine = it } != null) {
                        stringBuffer.append(inputLine)
                    }
                    reader.close()
                    TaskResult().apply {
                        this.responseCode = responseCode
                        this.responseBody = stringBuffer.toString()
                        this.responseHeaders = this@run.headerFields
                    }
                } catch (e: SSLHandshakeException) {
                    TaskResult().apply {
                        this.failureMessage = "SSLHandshakeException: ${e.message}"
                    }
                } catch (e: MalformedURLException) {
                    TaskResult().apply {
                        this.failureMessage = "MalformedURLException: ${e.message}"
                    }
                } catch (e: SocketTimeoutException) {
                    TaskResult().apply {
                        this.failureMessage = "SocketTimeoutException: ${e.message}"
                    }
                } catch (e: IOException) {
                    TaskResult().apply {
                        // 2000 lies above 299, so onPostExecute still treats this as a failure,
                        // but it is told apart from the exception paths that leave the code at 0.
                        this.responseCode = 2000
                        this.failureMessage = "IOException: ${e.message}"
                    }
                } catch (e: Exception) {
                    TaskResult().apply {
                        this.failureMessage = "Exception: ${e.message}"
                    }
                } finally {
                    // Runs on both the success and the exception paths, so the connection is
                    // released before the result is returned.
                    this.disconnect()
                }
            } ?: TaskResult().apply {
                this.failureMessage = "Unknown: connection is null"
            }
        }

        /**
         * Only the status code decides the route. Exception results carry 0 or 2000 and always
         * fail, and a 404 with a readable body also fails, its body parsed by makeResponseFailure.
         */
        override fun onPostExecute(result: TaskResult) {
            when {
                ((result.responseCode < 200) || (299 < result.responseCode)) -> processFailure(result)
                else -> processSuccess(result)
            }
        }
    }
    //</editor-fold>
}
