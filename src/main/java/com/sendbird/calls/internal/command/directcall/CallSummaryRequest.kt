/*
 * HTTP request that POSTs a call summary to that call's summary endpoint under a session token and
 * maps the reply to CallSummaryResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.directcall.CallSummary
import com.google.gson.JsonObject

internal class CallSummaryRequest(
    private val callSummary: CallSummary
) : ApiRequest, Respondable<CallSummaryResponse> {
    override val url: String = "/v1/direct_calls/${callSummary.callId}/summary"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val payload: String
        get() = JsonObject().run {
            addProperty("version", 1)
            addProperty("user_role", callSummary.userRole.toString())
            add("summary_data", callSummary.toJson())

            CommandFactory.gson.toJson(this)
        }
    override val isSessionTokenRequired: Boolean = true
    override val responseClass: Class<CallSummaryResponse>
        get() = CallSummaryResponse::class.java
}
