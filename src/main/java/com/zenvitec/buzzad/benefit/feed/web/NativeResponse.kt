/*
 * Reply to a web request, serialized to a JSON object carrying requestId and either data or error.
 */
package com.zenvitec.buzzad.benefit.feed.web

import org.json.JSONObject

internal data class NativeResponse(
    val requestId: String,
    val data: Any?,
    val error: Any?,
) {
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("requestId", requestId)
            // error takes precedence when both are set. If neither is set, a fixed error string is
            // sent, so the reply always has exactly one of data or error.
            if (data != null || error != null) {
                if (error != null) {
                    put("error", error)
                } else {
                    put("data", data)
                }
            } else {
                put("error", "Both data and error are null.")
            }
        }
    }
}
