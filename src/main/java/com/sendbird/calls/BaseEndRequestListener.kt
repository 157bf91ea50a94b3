/*
 * Handles the reply to a call-ending request. A good response goes straight to the call's state
 * manager. On an error or a missing response, it builds the local response that matches the
 * request's type and hands that to the state manager along with the error, so the state machine
 * still gets an end outcome.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.BaseEndRequest
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.CancelResponse
import com.sendbird.calls.internal.command.directcall.ConnectionLostRequest
import com.sendbird.calls.internal.command.directcall.ConnectionLostResponse
import com.sendbird.calls.internal.command.directcall.DeclineRequest
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.EndResponse
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerResponse
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.directcall.TimeoutResponse
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndResponse

internal class BaseEndRequestListener(
    private val request: BaseEndRequest,
    private val directCall: DirectCallImpl,
) : (Command?, SendBirdException?) -> Unit {
    override fun invoke(response: Command?, e: SendBirdException?) {
        // Both checks are needed: a response that comes with an error still takes the
        // built-response path.
        if (response != null && e == null) {
            directCall.stateManager.handleReceivedCommand(response)
        } else {
            // Maps each request subtype to its own response; for example, a failed DeclineRequest
            // yields a DeclineResponse. Unlisted subtypes yield null.
            val baseResponse: BaseEndResponse? = when (request) {
                is CancelRequest -> CancelResponse()
                is DeclineRequest -> DeclineResponse()
                is NoAnswerRequest -> NoAnswerResponse()
                is EndRequest -> EndResponse()
                is UnknownEndRequest -> UnknownEndResponse()
                is TimeoutRequest -> TimeoutResponse()
                is ConnectionLostRequest -> ConnectionLostResponse()
                else -> null
            }
            // For a request type outside the mapping, nothing reaches the state manager.
            baseResponse?.let {
                directCall.stateManager.handleReceivedCommand(it, e)
            }
        }
    }
}
