package com.sendbird.calls.internal.command

/**
 * A request sent over HTTP: the path under the base url, the method and the body (for GET, the
 * query string).
 */
interface ApiRequest : Request {
    val url: String
    val method: HttpRequestMethod
    val payload: String
    val isSessionTokenRequired: Boolean

    /**
     * Sent as a header when present, for requests made before a session exists.
     */
    val shortLivedToken: String?
        get() = null

    enum class HttpRequestMethod { GET, POST, PUT, DELETE }
}
