/*
 * HTTP GET that fetches missed signaling commands for a set of calls, passing the call ids in a
 * query string and mapping the reply to CommandListResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.util.toQueryString

internal class CommandListRequest(
    private val callIds: List<String>
) : ApiRequest, Respondable<CommandListResponse> {
    override val url: String = "/v1/direct_calls/missed_signal"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.GET
    override val payload: String
        get() {
            // With no call ids the payload is an empty string, which also keeps deleteCharAt below
            // from running on an empty builder.
            return if (callIds.isNotEmpty()) {
                val params = HashMap<String, Any>().also { map ->
                    map["call_ids"] = StringBuilder().run {
                        callIds.forEach { callId ->
                            append(callId)
                            append(",")
                        }
                        // Drops the trailing comma, so the ids a and b become "a,b".
                        deleteCharAt(length - 1)
                        toString()
                    }
                }
                params.toQueryString()
            } else {
                ""
            }
        }
    override val isSessionTokenRequired: Boolean = true
    override val responseClass: Class<CommandListResponse>
        get() = CommandListResponse::class.java
}
