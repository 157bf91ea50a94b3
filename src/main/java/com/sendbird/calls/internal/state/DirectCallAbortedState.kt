/*
 * Represents a dial that was canceled before the server acknowledged it. Entering the state
 * reports DIAL_CANCELED to the dial handler, if one was given. If the dial acknowledgement still
 * arrives without an error, the call records the returned video flag, users and call id, then
 * sends a cancel request for that id. Whether or not the acknowledgement failed, the call then
 * moves to the ended state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.DialResponse

internal class DirectCallAbortedState(private val dialHandler: DialHandler?): DirectCallState() {
    override val stateName: String
        get() = "DirectCallAbortedState"

    override fun onCreate(context: DirectCallStateManager) {
        dialHandler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.DIAL_CANCELED))
    }

    override fun onDestroy(context: DirectCallStateManager) {
    }

    override fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) {
        super.onDialAckReceived(context, response, e)
        e ?: run {
            with (context.directCall) {
                setVideoCall(response.isVideoCall)
                setCallUser(response.caller, response.callee)
                setCallId(response.callId)
                sendBaseEndRequest(CancelRequest(response.callId))
            }
        }
        context.changeState(DirectCallEndedState())
    }
}
