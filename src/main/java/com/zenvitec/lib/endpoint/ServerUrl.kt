/*
 * Wraps a URL string, and relativeUrl appends text directly with no slash added between the parts.
 */
package com.zenvitec.lib.endpoint

data class ServerUrl(
    val url: String
) {
    fun relativeUrl(str: String): ServerUrl = ServerUrl("$url$str")

    fun contains(str: String): Boolean = url.contains(str)

    override fun toString(): String {
        return "ServerUrl(url=$url)"
    }
}
