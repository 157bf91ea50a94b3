/*
 * Result handed to request callbacks: Success carries a string body, while Failure carries a code,
 * an optional reason and an optional JSON body.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import org.json.JSONObject

sealed class XrayResponse {

    data class Success(
        val code: Int,
        val headers: HashMap<String, String>? = null,
        val body: String
    ) : XrayResponse()

    data class Failure(
        val code: Int,
        val headers: HashMap<String, String>? = null,
        val reason: String? = null,
        val body: JSONObject? = null
    ) : XrayResponse()
}
