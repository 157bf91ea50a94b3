/*
 * Checks a request's JWT for expiry before handing it to XrayTask, and answers through the
 * callback with a 401 Failure when the token is expired or unreadable. addToRequest calls
 * validJwt, which reads the Authorization header. jsonPayload then Base64url-decodes the token's
 * middle segment into JSON, and validJwt compares its exp claim against the current time.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import android.content.Context
import android.util.Base64
import com.zenrovel.cashblock.business.data.behavior.basement.Settings
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import org.joda.time.DateTime
import org.json.JSONObject

object XrayQueue {

    private const val SourceName = "NetworkQueue"

    private fun jsonPayload(payload: String): JSONObject {
        // URL_SAFE fits JWT base64url; bad Base64 or JSON throws, which validJwt catches as a
        // rejection.
        val tokenPayload = Base64.decode(payload, Base64.URL_SAFE)
        val decodePayload = String(tokenPayload, Charsets.UTF_8)
        return JSONObject(decodePayload)
    }

    // Only bearer tokens are checked for expiry; any other header passes.
    private fun validJwt(request: XrayRequest): Boolean {
        var passToken: Boolean
        val token = request.requestHeaders?.get("Authorization") ?: ""
        if (token.isNotEmpty() && token.startsWith("bearer")) {
            try {
                // Splits header.payload.signature; a token with no dot makes payloadBody[1] throw,
                // which counts as expired.
                val payloadBody = token.replace("bearer ", "").split(".")
                // exp is in seconds, so it is scaled to milliseconds, e.g. 1700000000 becomes
                // 1700000000000; if the 0L default is used, the token counts as expired.
                val expireTime = jsonPayload(payloadBody[1]).toLongValue("exp", 0L) * 1000
                val currentTime = DateTime.now().millis
                Settings.pixel.info(source = SourceName) {
                    """
                    validJwt { 
                    |   expireTime: $expireTime, 
                    |   currentTime: $currentTime, 
                    |   compare(expireTime > currentTime): ${expireTime > currentTime} 
                    }
                    """.trimIndent()
                }
                // The comparison is strict, so a token expiring exactly now is rejected.
                passToken = expireTime > currentTime
            } catch (e: Exception) {
                passToken = false
                Settings.pixel.error(source = SourceName) { "validJwt { exception: $e }" }
            }
        } else {
            Settings.pixel.info(source = SourceName) { "validJwt basic pass" }
            passToken = true
        }
        return passToken
    }

    fun addToRequest(context: Context, request: XrayRequest, response: (XrayResponse) -> Unit) {
        if (validJwt(request)) {
            XrayTask(request, response).execute()
        } else {
            response.invoke(
                XrayResponse.Failure(
                    code = 401,
                    body = null,
                    reason = "access token expired"
                )
            )
        }
    }

    fun cancelToRequestQueue(context: Context, tag: String) {
    }

    fun cancelToRequestAllQueue(context: Context) {
    }
}
