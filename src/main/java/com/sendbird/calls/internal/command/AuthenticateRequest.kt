/*
 * Builds a login request for one user: a POST whose JSON body carries app_id and, when present,
 * access_token, sent to a path holding the URL-encoded userId, with the reply parsed as
 * AuthenticateResponse.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.util.urlEncodeUTF8
import com.google.gson.JsonObject

internal class AuthenticateRequest(
    private val appId: String,
    private val userId: String,
    private val accessToken: String?
) : ApiRequest, Respondable<AuthenticateResponse> {

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    /**
     * Sent without a session token; the private setter keeps outside code from changing that.
     */
    override var isSessionTokenRequired: Boolean = false
        private set

    override val payload: String get() {
        val obj = JsonObject().apply {
            addProperty("app_id", appId)
            // A null token leaves the key out instead of sending JSON null.
            accessToken?.let { token ->
                addProperty("access_token", token)
            }
        }
        return CommandFactory.gson.toJson(obj)
    }

    override val url: String get() {
        // Encoding keeps a userId containing characters such as slashes or spaces inside one path
        // segment.
        return "/v1/users/${userId.urlEncodeUTF8()}/login"
    }

    override val responseClass = AuthenticateResponse::class.java
}
