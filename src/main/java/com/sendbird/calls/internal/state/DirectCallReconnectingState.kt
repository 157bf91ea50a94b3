/*
 * Handles a dropped connection while the call tries to recover. On entry it starts a 30-second
 * state timer, plays the reconnecting sound, dispatches RECONNECTING, notifies the stats manager
 * and applies any offer it was created with. Offers that arrive meanwhile are applied the same
 * way. A restored peer connection moves the call to connected, and timer expiry reports the
 * connection lost and closes. Leaving the state stops both the timer and the sound.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.ConnectionLostRequest
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest
import com.sendbird.calls.internal.util.uncompress
import org.webrtc.SessionDescription

internal class DirectCallReconnectingState(
    val offer: OfferPushCommand?
) : DirectCallState() {

    override val stateName get() = "DirectCallReconnectingState"

    init {
        // 30000 ms, or 30 seconds; it is set in init so that onCreate starts the timer with it.
        stateTimerDelay = 30000L
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.startStateTimer(stateTimerDelay)

        context.directCall.playSound(SendBirdCall.SoundType.RECONNECTING)
        context.directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.RECONNECTING)
        context.directCall.statsManager.onStartReconnecting()

        // Unlike the established state, this sets no flag and stamps no start time when applying
        // the offer.
        offer?.sdp?.let { compressedSdp ->
            compressedSdp.uncompress { sdp ->
                context.directCall.setRemoteDescription(SessionDescription.Type.OFFER, sdp, offer.peerConnectionId)
            }
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        context.stopStateTimer()

        context.directCall.stopSound(SendBirdCall.SoundType.RECONNECTING)
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)

        context.changeState(DirectCallClosingState())
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)

        command.sdp?.let { compressedSdp ->
            compressedSdp.uncompress { sdp ->
                context.directCall.setRemoteDescription(SessionDescription.Type.OFFER, sdp, command.peerConnectionId)
            }
        }
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        super.onPeerConnectionConnected(context)

        // Passes true, where the established state passes false.
        context.changeState(DirectCallConnectedState(true))
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)

        // After 30 s without reconnecting, a ConnectionLostRequest is sent if callId is set; the
        // state then closes either way.
        context.directCall.callId?.let { callId ->
            context.directCall.sendBaseEndRequest(ConnectionLostRequest(callId))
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

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)

        context.directCall.callId?.let { callId ->
            context.directCall.sendBaseEndRequest(UnknownEndRequest(callId))
        }
        context.changeState(DirectCallClosingState())
    }
}
