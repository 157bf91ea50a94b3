/*
 * Builds a DELETE on the user's push path for one token type, with an empty JSON body from
 * getEmptyJson; unlike the single-token unregister request, the path ends at the token type and
 * carries no token.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.util.getEmptyJson
import com.sendbird.calls.internal.util.urlEncodeUTF8

internal class UnregisterAllPushTokensRequest(
    userId: String,
    pushTokenType: PushTokenType,
) : ApiRequest, Respondable<UnregisterAllPushTokensResponse> {

    override val url: String = "/v1/users/${userId.urlEncodeUTF8()}/push/${pushTokenType.value}"
    override val method: HttpRequestMethod
        get() = HttpRequestMethod.DELETE
    override val payload: String = getEmptyJson()
    override val isSessionTokenRequired: Boolean
        get() = true

    override val responseClass = UnregisterAllPushTokensResponse::class.java
}
