/*
 * Each call runs one blocking OkHttp GET on the IO dispatcher and turns the body into key and
 * value pairs, which it neither stores nor maps to Config entries. A non-2xx status, an I/O
 * failure or malformed JSON comes out of the suspend call as an exception.
 */
package com.zenvitec.config.internal

import android.content.Context
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.header.HeaderBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * Fetches the SDK's remote settings from the benefit server's /configs (address from
 * ServerUrlSettings, so it can point at any host), sending the SDK's default headers. The body is
 * {"configs": [{"key": ..., "value": ...}, ...]}.
 */
internal class ConfigsApiClient(
    private val context: Context,
    private val appId: String,
    private val sdkName: String,
    private val sdkVersion: String,
    private val sdkVersionCode: Int,
) {
    data class RemoteConfig(val key: String, val value: String)

    /**
     * One client per instance, so fetches through the same instance share its connection pool.
     */
    private val client = OkHttpClient()

    suspend fun fetchRemoteConfigs(): List<RemoteConfig> = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(ServerUrlSettings[ServerDomain.BASE, "/configs"].url)
        for ((key, value) in HeaderBuilder(appId, sdkName, sdkVersion, sdkVersionCode).buildDefaultHeaders(context)) {
            request.addHeader(key, value)
        }
        /**
         * use closes the response, and its body, whether parsing returns or throws.
         */
        client.newCall(request.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("configs request failed: ${response.code}")
            // A missing body becomes an empty string, which JSONObject rejects with a
            // JSONException, as it does a body without a configs array.
            val configs = JSONObject(response.body?.string() ?: "").getJSONArray("configs")
            (0 until configs.length()).map { i ->
                val item = configs.getJSONObject(i)
                // getString also takes numbers and booleans as their text, so a value of 5 yields
                // "5".
                RemoteConfig(item.getString("key"), item.getString("value"))
            }
        }
    }
}
