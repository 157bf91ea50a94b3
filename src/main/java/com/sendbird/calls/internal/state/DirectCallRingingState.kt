/*
 * Handles an incoming call while it rings. On entry it starts a timer of ringingTimeoutSec
 * seconds, starts the alive timer, prepares the peer connection client, plays the ringing sound
 * and dispatches RINGING. Leaving the state stops the timer and the sound. Accepting sends the
 * accept request and passes the TURN credential to the accepting state. Every other path moves to
 * closing: timeout, decline, remote end, end ack, acceptance on another device or an unknown end.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.DeclineRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.model.TurnCredential

internal class DirectCallRingingState(
    private val turnCredential: TurnCredential?
) : DirectCallState() {

    override val stateName get() = "DirectCallRingingState"

    init {
        // Converts seconds to milliseconds once, when the state is built; for example, 60 becomes
        // 60000 ms.
        stateTimerDelay = SendBirdCall.Options.ringingTimeoutSec * 1000L
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.startStateTimer(stateTimerDelay)

        context.directCall.apply {
            startAliveTimer()

            createOrGetPeerConnectionClient(null)

            playSound(SendBirdCall.SoundType.RINGING)
            dispatchEvent(DirectCallImpl.DirectCallEventType.RINGING)
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        context.stopStateTimer()
        context.directCall.stopSound(SendBirdCall.SoundType.RINGING)
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)

        // On timeout nobody has answered, so a NoAnswerRequest is sent if the call has an id.
        context.directCall.callId?.let { callId ->
            context.directCall.sendBaseEndRequest(NoAnswerRequest(callId))
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onEndAckReceived(context: DirectCallStateManager, response: BaseEndResponse, e: SendBirdException?) {
        super.onEndAckReceived(context, response, e)

        // The state closes whether or not the ack carries an error.
        context.changeState(DirectCallClosingState())
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)

        context.changeState(DirectCallClosingState())
    }

    override fun onOtherDeviceAccepted(context: DirectCallStateManager) {
        super.onOtherDeviceAccepted(context)

        context.changeState(DirectCallClosingState())
    }

    override fun accept(context: DirectCallStateManager) {
        super.accept(context)

        context.directCall.sendAcceptRequest()
        context.changeState(DirectCallAcceptingState(turnCredential))
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)

        context.directCall.callId?.let { callId ->
            context.directCall.sendBaseEndRequest(UnknownEndRequest(callId))
        }

        context.changeState(DirectCallClosingState())
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)

        // Ending while ringing is sent as a DeclineRequest rather than an EndRequest.
        context.directCall.callId?.let { callId ->
            context.directCall.sendBaseEndRequest(DeclineRequest(callId))
        }

        context.changeState(DirectCallClosingState())
    }

}
