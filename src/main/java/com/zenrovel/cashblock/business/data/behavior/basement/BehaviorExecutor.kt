package com.zenrovel.cashblock.business.data.behavior.basement

import android.content.Context
import android.util.Base64
import com.zenrovel.cashblock.business.data.behavior.basement.network.XrayMethod
import com.zenrovel.cashblock.business.data.behavior.basement.network.XrayQueue
import com.zenrovel.cashblock.business.data.behavior.basement.network.XrayRequest
import com.zenrovel.cashblock.business.data.behavior.basement.network.XrayResponse
import com.zenrovel.cashblock.domain.model.basement.entity.BlockDataBehaviorVerifier
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkHostType
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.support.extension.toStringValue

/**
 * Sends one request of a contract through [XrayQueue], parses a success with a new
 * [responseClass] and reports exactly one of onSuccess or onFailure to [responseListener].
 */
class BehaviorExecutor<T : BehaviorFactory>(
    private val context: Context,
    private val appId: String,
    private val tokenType: BlockNetworkTokenType,
    private val behaviorVerifier: BlockDataBehaviorVerifier,
    private val endpoint: String,
    private val version: String,
    private val method: Method,
    private val params: Map<String, Any?>? = null,
    private val headers: Map<String, Any?>? = null,
    private val hostType: BlockNetworkHostType = BlockNetworkHostType.BLOCK,
    private val responseClass: Class<T>,
    private val responseListener: IResponse<T>,
) {
    enum class Method(val xrayMethod: XrayMethod) {
        GET(XrayMethod.GET),
        POST(XrayMethod.POST),
        PUT(XrayMethod.PUT),
        DELETE(XrayMethod.DELETE),
    }

    /**
     * code is the HTTP status (0 or 2000 when no response arrived).
     */
    data class Failure(val code: Int, val errorCode: String, val errorMessage: String)

    interface IResponse<T> {
        fun onSuccess(success: T)

        fun onFailure(failure: Failure)
    }

    private var requestTag: String? = null
    private var ignoreError = false

    /**
     * Names the request, so [cancelToQueue] can find it; the endpoint names it otherwise.
     */
    fun withTag(tag: String): BehaviorExecutor<T> = apply { requestTag = tag }

    /**
     * With true, a refusal is only reported to the listener and leaves the block's state alone.
     */
    fun withIgnoreError(ignore: Boolean): BehaviorExecutor<T> = apply { ignoreError = ignore }

    private fun authorization(): String? = when (tokenType) {
        BlockNetworkTokenType.UNDEFINE -> null
        BlockNetworkTokenType.BLOCK_BEARER -> "bearer ${behaviorVerifier.token}"
        BlockNetworkTokenType.BLOCK_BASIC, BlockNetworkTokenType.LINE_NEWS_BASIC ->
            "basic " + Base64.encodeToString("${behaviorVerifier.appId}:${behaviorVerifier.appSecret}".toByteArray(), Base64.NO_WRAP)
    }

    // A null value goes out as the text "null", as XrayTask encodes it
    @Suppress("UNCHECKED_CAST")
    private fun requestBody(params: Map<String, Any?>) = HashMap(params) as HashMap<String, Any>

    private fun makeRequest(): XrayRequest {
        val requestHeaders = hashMapOf<String, String>()
        headers?.forEach { (key, value) -> requestHeaders[key] = value.toString() }
        authorization()?.let { requestHeaders["Authorization"] = it }
        requestHeaders["x-app-id"] = appId
        requestHeaders["x-api-version"] = version
        requestHeaders["x-service-id"] = behaviorVerifier.sessionType.value
        return XrayRequest(
            requestTag = requestTag ?: endpoint,
            requestMethod = method.xrayMethod.code,
            requestUrl = hostUrl(hostType).trimEnd('/') + "/" + endpoint,
            requestHeaders = requestHeaders,
            requestBody = params?.let { requestBody(it) },
        )
    }

    private fun onFailure(failure: XrayResponse.Failure) {
        // The refusals that change the block's state are passed on to the verifier first
        if (!ignoreError) when (failure.code) {
            401 -> behaviorVerifier.actionUnauthorized()
            403 -> behaviorVerifier.actionForbidden()
            410 -> behaviorVerifier.actionServiceClosed()
            503 -> behaviorVerifier.actionInspection()
        }
        responseListener.onFailure(
            Failure(
                code = failure.code,
                errorCode = failure.body?.toStringValue("errorCode") ?: "",
                errorMessage = failure.body?.toStringValue("message", failure.reason ?: "") ?: failure.reason ?: "",
            )
        )
    }

    private fun onSuccess(success: XrayResponse.Success) {
        val parsed = runCatching {
            responseClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance().also { it.mapper(success.body) }
        }
        parsed.onSuccess { responseListener.onSuccess(it) }
            .onFailure {
                Settings.pixel.error(it, SourceName) { "mapper -> exception: $endpoint" }
                responseListener.onFailure(Failure(code = success.code, errorCode = "", errorMessage = it.message ?: "parse error"))
            }
    }

    fun execute() {
        XrayQueue.addToRequest(context, makeRequest()) { response ->
            when (response) {
                is XrayResponse.Success -> onSuccess(response)
                is XrayResponse.Failure -> onFailure(response)
            }
        }
    }

    companion object {
        private const val SourceName = "BehaviorExecutor"

        /**
         * Base URL of each server. Nothing here names a real server: the host app (or a test)
         * sets them, and until then requests go to this machine.
         */
        val hostUrls: MutableMap<BlockNetworkHostType, String> = mutableMapOf(
            BlockNetworkHostType.BLOCK to "https://localhost/",
            BlockNetworkHostType.LINE_NEWS to "https://localhost/",
        )

        fun hostUrl(hostType: BlockNetworkHostType): String = hostUrls[hostType] ?: "https://localhost/"

        fun cancelToAllQueue(context: Context) {
            XrayQueue.cancelToRequestAllQueue(context)
        }

        fun cancelToQueue(context: Context, tag: String) {
            XrayQueue.cancelToRequestQueue(context, tag)
        }
    }
}
