/*
 * Defines the base state for a direct call's state machine: each incoming command,
 * acknowledgement, peer-connection event, timeout and user action is delivered to the current
 * state along with the DirectCallStateManager as context. By default every handler only logs with
 * the state's name and the call id. The three end-related handlers also write the end result into
 * context.directCall. Concrete states subclass this and override just the events they react to, so
 * any event a state ignores still gets this logging and end bookkeeping.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.util.Logger

internal abstract class DirectCallState : DirectCallStateAction {
    /**
     * 60L * 1000 evaluates to 60000 as a Long; being a var, each state instance may change it.
     */
    internal var stateTimerDelay = 60L * 1000

    /**
     * Prefixes every log line below, so logs show which state received each event.
     */
    abstract val stateName: String

    abstract fun onCreate(context: DirectCallStateManager)

    abstract fun onDestroy(context: DirectCallStateManager)

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        Logger.v("[$stateName] onOfferReceived(callId: ${context.directCall.callId})")
    }

    override fun onDialAckReceived(context: DirectCallStateManager, response: DialResponse, e: SendBirdException?) {
        Logger.v("[$stateName] onDialAckReceived(callId: ${context.directCall.callId})")
    }

    override fun onAcceptAckReceived(context: DirectCallStateManager, response: AcceptResponse, e: SendBirdException?) {
        Logger.v("[$stateName] onAcceptAckReceived(callId: ${context.directCall.callId}, e: $e)")
    }

    override fun onEndAckReceived(context: DirectCallStateManager, response: BaseEndResponse, e: SendBirdException?) {
        Logger.v("[$stateName] onEndAckReceived(callId: ${context.directCall.callId}, type: ${response::class.java.simpleName}, e: $e)")
        // The end result and call log are recorded only for a successful acknowledgement; on error
        // the call is left unchanged.
        if (e == null) {
            context.directCall.setEndedCall(response.endResult, response.endedCallLog)
        }
    }

    override fun onAnswerReceived(context: DirectCallStateManager, command: AnswerPushCommand) {
        Logger.v("[$stateName] onAnswerReceived(callId: ${context.directCall.callId})")
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        Logger.v("[$stateName] onEndReceived(callId: ${context.directCall.callId}, type: ${command::class.java.simpleName})")
        // Unlike the acknowledgement path, a pushed end is always applied, because it has no error
        // argument to check.
        context.directCall.setEndedCall(command.endResult, command.endedCallLog)
    }

    override fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand) {
        Logger.v("[$stateName] onAcceptReceived(callId: ${context.directCall.callId})")
    }

    override fun onOtherDeviceAccepted(context: DirectCallStateManager) {
        Logger.v("[$stateName] onOtherDeviceAccepted(callId: ${context.directCall.callId})")
        // Ends the call locally with OTHER_DEVICE_ACCEPTED; no command or server call log is
        // involved.
        context.directCall.setLocalEndedCall(DirectCallEndResult.OTHER_DEVICE_ACCEPTED)
    }

    override fun onPeerConnectionConnected(context: DirectCallStateManager) {
        // Peer-connection events log at debug level, while the other handlers log at verbose
        // level.
        Logger.d("[$stateName] onPeerConnectionConnected(callId: ${context.directCall.callId})")
    }

    override fun onPeerConnectionClosed(context: DirectCallStateManager) {
        Logger.d("[$stateName] onPeerConnectionClosed(callId: ${context.directCall.callId})")
    }

    override fun onPeerConnectionReconnecting(context: DirectCallStateManager) {
        Logger.d("[$stateName] onPeerConnectionReconnecting(callId: ${context.directCall.callId})")
    }

    override fun onConnectionTimeout(context: DirectCallStateManager) {
        Logger.v("[$stateName] onConnectionTimeout(callId: ${context.directCall.callId})")
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        Logger.v("[$stateName] onStateTimeout(callId: ${context.directCall.callId})")
    }

    override fun accept(context: DirectCallStateManager) {
        // The default user actions only log, so a state that does not override accept, end or
        // unknownEnd ignores them.
        Logger.v("[$stateName] accept(callId: ${context.directCall.callId})")
    }

    override fun end(context: DirectCallStateManager) {
        Logger.v("[$stateName] end(callId: ${context.directCall.callId})")
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        Logger.v("[$stateName] unknownEnd(callId: ${context.directCall.callId})")
    }
}
