/*
 * Drives a call from establishment until its peer connection reports connected. On entry it starts
 * the connection timer and dispatches ESTABLISHED. The initiator then creates an offer, while the
 * other side applies the offer it was built with. Incoming offers and answers set the remote
 * description and set flags that the connection timeout reads to pick a reason. A connected peer
 * moves the call to the connected state, and every end path moves it to closing.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.TimeoutRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.util.uncompress
import org.webrtc.SessionDescription

internal class DirectCallEstablishedState(
    private val isInitiator: Boolean,
    private val offer: OfferPushCommand?
) : DirectCallState() {
    /**
     * Set when an answer arrives; together with isOfferReceived, it decides whether a timeout
     * blames WebRTC or the missing SDP.
     */
    private var isAnswerReceived = false
    /**
     * Starts true when an offer is passed in, even before that offer is uncompressed;
     * handleReceivedOffer sets it again only after a successful uncompress.
     */
    private var isOfferReceived = offer != null

    override val stateName get() = "DirectCallEstablishedState"

    private fun handleReceivedOffer(call: DirectCallImpl, offer: OfferPushCommand?) {
        offer?.sdp?.let { compressedSdp ->
            compressedSdp.uncompress { sdp ->
                if (sdp == null) {
                    // If uncompress fails, nothing changes: the flag, the start time and the
                    // remote description all stay as they were.
                    return@uncompress
                }

                isOfferReceived = true
                call.updateStartedAt()

                call.setRemoteDescription(SessionDescription.Type.OFFER, sdp, offer.peerConnectionId)
            }
        }
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.startConnectionTimer()

        context.directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.ESTABLISHED)

        if (isInitiator) {
            // Only the initiator creates the offer; the callee applies the one it was given.
            context.directCall.createOffer(false)
        } else {
            handleReceivedOffer(context.directCall, offer)
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {}

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)

        context.changeState(DirectCallClosingState())
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)

        handleReceivedOffer(context.directCall, command)
    }

    override fun onAnswerReceived(context: DirectCallStateManager, command: AnswerPushCommand) {
        super.onAnswerReceived(context, command)

        isAnswerReceived = true
        // Here the start time is stamped before the SDP is uncompressed, whereas the offer path
        // stamps it only after a successful uncompress.
        context.directCall.updateStartedAt()

        command.sdp?.let { compressedSdp ->
            compressedSdp.uncompress { sdp ->
                context.directCall.setRemoteDescription(SessionDescription.Type.ANSWER, sdp, command.peerConnectionId)
            }
        }
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        super.onPeerConnectionConnected(context)

        // Passes false here, where the reconnecting state passes true.
        context.changeState(DirectCallConnectedState(false))
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        super.onConnectionTimeout(context)

        // With a null callId no request is sent, but the state still closes. For example, an
        // initiator with no answer yet sends ANSWER_NOT_RECEIVED, and a callee whose offer arrived
        // sends WEBRTC_NOT_CONNECTED.
        context.directCall.callId?.let { callId ->
            val request = if (isOfferReceived || isAnswerReceived) {
                TimeoutRequest(callId, TimeoutRequest.Reason.WEBRTC_NOT_CONNECTED)
            } else {
                val reason = if (isInitiator) TimeoutRequest.Reason.ANSWER_NOT_RECEIVED else TimeoutRequest.Reason.OFFER_NOT_RECEIVED
                TimeoutRequest(callId, reason)
            }

            context.directCall.sendBaseEndRequest(request)
        }

        context.changeState(DirectCallClosingState())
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

        context.directCall.callId?.let { callId ->
            context.directCall.sendBaseEndRequest(EndRequest(callId))
        }

        context.changeState(DirectCallClosingState())
    }
}
