/*
 * Handles the callee side after it accepts. On entry it applies call options to the active peer
 * connection client, configures the client with the TURN credential, which may be null, and starts
 * audio. An error-free accept acknowledgement or an incoming offer leads to the established state,
 * and only the offer path hands its command along. A failed acknowledgement records ACCEPT_FAILED
 * and closes. A local end, an unknown end and a connection timeout each send their matching end
 * request when a call id exists, then close.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.model.TurnCredential

internal class DirectCallAcceptingState(private val turnCredential: TurnCredential?) : DirectCallState() {
    override val stateName: String = "DirectCallAcceptingState"

    override fun onCreate(context: DirectCallStateManager) {
        with(context.directCall) {
            setCallOptions(activePeerConnectionClient)
            setPeerConnectionClientConfiguration(turnCredential)
            startAudioManager()
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
    }

    override fun onAcceptAckReceived(context: DirectCallStateManager, response: AcceptResponse, e: SendBirdException?) {
        super.onAcceptAckReceived(context, response, e)
        // Success returns early, so the failure handling below runs only when e is non-null.
        e ?: run {
            // The dialing state passes true as the first argument and this state passes false; the
            // second argument carries an offer only when one arrived.
            context.changeState(DirectCallEstablishedState(false, null))
            return
        }
        with(context.directCall) {
            setLocalEndedCall(DirectCallEndResult.ACCEPT_FAILED)
        }
        context.changeState(DirectCallClosingState())
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        context.changeState(DirectCallEstablishedState(false, command))
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        with(context) {
            // With no call id nothing is sent to the server, but the call still closes.
            directCall.callId?.let {
                directCall.sendBaseEndRequest(EndRequest(it))
            }
            changeState(DirectCallClosingState())
        }
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)
        with(context) {
            // As in end(), a missing call id skips the request but the call still closes.
            directCall.callId?.let {
                directCall.sendBaseEndRequest(UnknownEndRequest(it))
            }
            changeState(DirectCallClosingState())
        }
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        super.onConnectionTimeout(context)
        with(context) {
            with(directCall) {
                callId?.let {
                    // The reason marks that the connection timed out while this side was still
                    // waiting for an offer.
                    sendBaseEndRequest(TimeoutRequest(it, TimeoutRequest.Reason.OFFER_NOT_RECEIVED))
                }
            }
            changeState(DirectCallClosingState())
        }
    }
}
