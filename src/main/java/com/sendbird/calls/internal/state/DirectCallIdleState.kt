/*
 * Starts an outgoing call: on entry it prepares the peer connection client and sends the dial
 * request for calleeId. A successful dial acknowledgement stores the call's id, media type and
 * users, then moves to dialing. A failed one reports the failure and moves to ended. Ending before
 * the ack aborts the call and hands dialHandler to the aborted state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest

internal class DirectCallIdleState(
    private val calleeId: String,
    private val dialHandler: DialHandler?
) : DirectCallState() {

    override val stateName get() = "DirectCallIdleState"

    override fun onCreate(context: DirectCallStateManager) {
        context.directCall.createOrGetPeerConnectionClient(null)
        context.directCall.sendDialRequest(calleeId)
    }

    override fun onDestroy(context: DirectCallStateManager) {}

    override fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) {
        super.onDialAckReceived(context, response, e)

        if (e != null) {
            context.directCall.onDialFailed()
            context.changeState(DirectCallEndedState())
        } else {
            context.directCall.setVideoCall(response.isVideoCall)
            context.directCall.setCallId(response.callId)
            context.directCall.setCallUser(response.caller, response.callee)

            context.changeState(DirectCallDialingState())
        }

        // Runs after changeState, so the handler sees the call already in dialing or ended; on
        // error it gets null instead of the call.
        dialHandler?.onResult(if (e != null) null else context.directCall, e)
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)

        // When callId is null, nothing is sent, but the state still moves to closing.
        context.directCall.callId?.let { callId ->
            context.directCall.sendBaseEndRequest(UnknownEndRequest(callId))
        }

        context.changeState(DirectCallClosingState())
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        context.directCall.abort()
        context.changeState(DirectCallAbortedState(dialHandler))
    }
}
