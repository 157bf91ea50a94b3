package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.util.urlEncodeUTF8
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class AuthenticateRequest(
    private val appId: String,
    private val userId: String,
    private val accessToken: String?
) : ApiRequest, Respondable<AuthenticateResponse> {

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    /**
     * Login happens before a session exists, so no session token is attached.
     */
    override var isSessionTokenRequired: Boolean = false
        private set

    override fun getPayload(): String {
        val obj = JsonObject().apply {
            addProperty("app_id", appId)
            // access_token is left out of the body entirely when null rather than sent as a JSON
            // null.
            accessToken?.let { token ->
                addProperty("access_token", token)
            }
        }
        return CommandFactory.gson.toJson(obj)
    }

    override fun getUrl(): String {
        // The user id is URL-encoded so characters like slashes or spaces cannot alter the path.
        return "/v1/users/${urlEncodeUTF8(userId)}/login"
    }

    override fun getResponseClass(): Class<AuthenticateResponse> = AuthenticateResponse::class.java
}
