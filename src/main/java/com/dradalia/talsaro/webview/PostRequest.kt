/*
 * Sends a JSON POST through the bridge's OkHttp client and hands the asynchronous result to a
 * ChannelCallback built on this producer scope. Every entry in headers is added unchanged, and the
 * body is serialized as UTF-8 JSON.
 */
package com.dradalia.talsaro.webview

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun ProducerScope<Any?>.postRequest (bridge: KWebViewBridge, url: String, body: JSONObject, headers: JSONObject) {
    val okHttpClient=bridge.okHttpClient
    val requestBuilder= Request.Builder()
        .url(url)

    headers.keys().forEachRemaining {
        requestBuilder.addHeader(it, headers.getString(it))
    }
    val jsonParams = body.toString()
    val requestBody = jsonParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    val request = requestBuilder
        .post(requestBody)
        .build()
    // enqueue returns at once, and the response arrives later on OkHttp's own thread through the
    // callback.
    okHttpClient.newCall(request).enqueue(ChannelCallback(this))
    // Suspends until the channel is closed or cancelled, which keeps the producer open while the
    // enqueued call finishes.
    awaitClose()
}
