/*
 * Drives the caller side while the callee is being rung. On entry it starts the state timer, the
 * alive timer, audio and the dialing sound, and sends a status update. Leaving the state stops the
 * state timer and the sound. An accept push copies the remote constraints, TURN credential and
 * capabilities onto the call, then moves to established. A received end, a local end, an unknown
 * end or a state timeout all lead to closing. The local and timeout paths first send a cancel,
 * unknown-end or no-answer request when a call id exists.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.CancelRequest
import com.sendbird.calls.internal.command.directcall.NoAnswerRequest
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest

internal class DirectCallDialingState : DirectCallState() {
    override val stateName: String = "DirectCallDialingState"

    init {
        // The delay is in milliseconds. For example, a ringingTimeoutSec of 60 gives 60000, and
        // the Long literal makes the product a Long.
        stateTimerDelay = SendBirdCall.Options.ringingTimeoutSec * 1000L
    }

    override fun onCreate(context: DirectCallStateManager) {
        with(context) {
            startStateTimer(stateTimerDelay)
            with(directCall) {
                startAliveTimer()
                startAudioManager()
                playSound(SendBirdCall.SoundType.DIALING)
                sendChangedStatus()
            }
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        with(context) {
            stopStateTimer()
            directCall.stopSound(SendBirdCall.SoundType.DIALING)
        }
    }

    override fun onAcceptReceived(context: DirectCallStateManager, command: AcceptPushCommand) {
        super.onAcceptReceived(context, command)
        with(context.directCall) {
            // Setup timing starts at accept; the connected state later records the finish with
            // setCallSetupFinishedTime.
            statsManager.setCallSetupStartedTime()
            setRemoteConstraints(command.constraints)
            setPeerConnectionClientConfiguration(command.turnCredential)
            setRemoteCapabilities(command.capabilities)
        }
        context.changeState(DirectCallEstablishedState(true, null))
    }

    override fun onEndReceived(context: DirectCallStateManager, command: BaseEndPushCommand) {
        super.onEndReceived(context, command)
        context.changeState(DirectCallClosingState())
    }

    override fun end(context: DirectCallStateManager) {
        super.end(context)
        with(context) {
            with(directCall) {
                callId?.let {
                    sendBaseEndRequest(CancelRequest(it))
                }
            }
            changeState(DirectCallClosingState())
        }
    }

    override fun unknownEnd(context: DirectCallStateManager) {
        super.unknownEnd(context)
        with(context) {
            with(directCall) {
                callId?.let {
                    sendBaseEndRequest(UnknownEndRequest(it))
                }
            }
            changeState(DirectCallClosingState())
        }
    }

    override fun onStateTimeout(context: DirectCallStateManager) {
        super.onStateTimeout(context)
        with(context) {
            with(directCall) {
                callId?.let {
                    // The timer fires only if no accept or end moved the call on first, so
                    // reaching it means the ringing went unanswered.
                    sendBaseEndRequest(NoAnswerRequest(it))
                }
            }
            changeState(DirectCallClosingState())
        }
    }
}
