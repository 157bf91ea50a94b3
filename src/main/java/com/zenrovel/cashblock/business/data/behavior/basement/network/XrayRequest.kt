/*
 * Describes one call: a tag, a method code as read by XrayMethod.of, a URL, and optional headers
 * and body.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

data class XrayRequest(
    val requestTag: String,
    val requestMethod: Int,
    val requestUrl: String,
    val requestHeaders: HashMap<String, String>? = null,
    val requestBody: HashMap<String, Any>? = null
)
