/*
 * Builds a DELETE that removes one push token by appending the token as the last path segment
 * after the token type, with an empty JSON body and a session token required.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.util.getEmptyJson
import com.sendbird.calls.internal.util.urlEncodeUTF8

internal class UnregisterPushTokenRequest(
    private val userId: String,
    private val pushToken: String,
    private val pushTokenType: PushTokenType,
) : ApiRequest, Respondable<UnregisterPushTokenResponse> {

    /**
     * This is a getter, so the path is rebuilt on every read; only userId goes through
     * urlEncodeUTF8, and the token is inserted as given.
     */
    override val url: String
        get() = "/v1/users/${userId.urlEncodeUTF8()}/push/${pushTokenType.value}/$pushToken"
    override val method: HttpRequestMethod
        get() = HttpRequestMethod.DELETE
    override val payload: String = getEmptyJson()
    override val isSessionTokenRequired: Boolean
        get() = true

    override val responseClass = UnregisterPushTokenResponse::class.java
}
