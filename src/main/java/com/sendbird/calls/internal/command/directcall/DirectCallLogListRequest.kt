/*
 * Builds a paged GET for a user's call history, with the user id URL-encoded into the path. The
 * payload map of filters is turned into a query string, and the reply is parsed into
 * DirectCallLogListResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.util.toQueryString
import com.sendbird.calls.internal.util.urlEncodeUTF8

internal class DirectCallLogListRequest(
    myUserId: String,
    private val myRole: DirectCallUserRole?,
    private val endResults: List<DirectCallEndResult>?,
    private val limit: Int,
    private val nextToken: String?
) : ApiRequest, Respondable<DirectCallLogListResponse> {

    override val url: String = "/v1/users/${myUserId.urlEncodeUTF8()}/calls"
    override val method: HttpRequestMethod = HttpRequestMethod.GET
    override val isSessionTokenRequired: Boolean = true
    override val payload: String
        get() {
            val map = HashMap<String, String>()
            // limit is always sent and is not checked, so zero or negative values go out as given.
            map["limit"] = limit.toString()

            myRole?.let { map["role"] = it.toString() }
            // Each result's toString() is appended with a comma, and the trailing comma is then
            // dropped. Two results whose strings are A and B give end_result=A,B. The isNotEmpty
            // check keeps deleteCharAt from running on an empty builder.
            endResults?.let {
                if (it.isNotEmpty()) {
                    val stringBuilder = StringBuilder()
                    it.forEach { item -> stringBuilder.append(item.toString()).append(",") }
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                    map["end_result"] = stringBuilder.toString()
                }
            }
            // The page token goes out as the next parameter only when it is non-null.
            nextToken?.let { map["next"] = it }

            return map.toQueryString()
        }
    override val responseClass: Class<DirectCallLogListResponse>
        get() = DirectCallLogListResponse::class.java
}
