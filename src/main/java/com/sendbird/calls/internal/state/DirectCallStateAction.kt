/*
 * Each method is one event or request for the current state of a direct call, and takes the
 * manager as context, through which a state reaches the call and its timers, as
 * DirectCallEndedState does when it stops them.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand

/**
 * The events a direct call's state manager hands to its current state.
 */
internal interface DirectCallStateAction {
    fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand)

    /**
     * Ack events carry the server's response together with a nullable exception.
     */
    fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?)

    fun onAcceptAckReceived(context: DirectCallStateManager, response: AcceptResponse, e: SendBirdException?)

    fun onEndAckReceived(context: DirectCallStateManager, response: BaseEndResponse, e: SendBirdException?)

    /**
     * Push events carry the command that was received.
     */
    fun onAnswerReceived(context: DirectCallStateManager, command: AnswerPushCommand)

    fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand)

    fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand)

    fun onOtherDeviceAccepted(context: DirectCallStateManager)

    /**
     * Peer connection events report changes of the media link.
     */
    fun onPeerConnectionConnected(context: DirectCallStateManager)

    fun onPeerConnectionClosed(context: DirectCallStateManager)

    fun onPeerConnectionReconnecting(context: DirectCallStateManager)

    /**
     * Timeout events, one for each of the manager's two timers, connection and state.
     */
    fun onConnectionTimeout(context: DirectCallStateManager)

    fun onStateTimeout(context: DirectCallStateManager)

    /**
     * Requests made on this side rather than events received.
     */
    fun accept(context: DirectCallStateManager)

    fun end(context: DirectCallStateManager)

    fun unknownEnd(context: DirectCallStateManager)
}
