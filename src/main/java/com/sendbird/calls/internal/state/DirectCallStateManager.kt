/*
 * Routes every event of one direct call to the current DirectCallState object, which may call
 * changeState to hand control to another state. Incoming server commands, peer-connection events,
 * user actions and timer expiries all reach the state through the synchronized doStateAction, so
 * no two state methods run at once. Peer-connection events and user actions are first queued on a
 * single-thread executor, so they run one at a time in the order they were submitted.
 * handleReceivedCommand runs on the caller's thread. Two independent timers, one for state and one
 * for connection, each deliver a timeout to whichever state is current when they fire.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptRequest
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.CandidatePushCommand
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.directcall.RemoveCandidatesPushCommand
import com.sendbird.calls.internal.command.directcall.SignalingPushCommand
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.uncompress
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

internal class DirectCallStateManager(
    val directCall: DirectCallImpl,
    currentState: DirectCallState
) {

    /**
     * Only changeState replaces this. The constructor value is not entered until onCreate() is
     * called.
     */
    var currentState: DirectCallState = currentState
        private set

    /**
     * Serializes peer-connection events and user actions in submission order, off the caller's
     * thread.
     */
    private val singleThreadExecutor = Executors.newSingleThreadExecutor()

    /**
     * These timers are nullable so the stop methods can drop them. Each start call cancels the old
     * timer first, so at most one countdown of each kind is pending.
     */
    private var stateTimer: Timer? = Timer()
    private var connectionTimer: Timer? = Timer()

    private fun tag(): String {
        return if (directCall.amICallee) "[DirectCallStateManager][Callee]" else "[DirectCallStateManager][Caller]"
    }

    // State actions are serialized so transitions never interleave.
    @Synchronized
    fun doStateAction(runnable: Runnable) {
        // This runs under the manager's monitor. A state that calls changeState or doStateAction
        // from inside it re-enters without deadlock, because JVM monitors are reentrant.
        runnable.run()
    }

    private fun runOnSingleThreadExecutor(runnable: Runnable) {
        // Once the executor is shut down, the task is dropped silently rather than throwing.
        if (!singleThreadExecutor.isShutdown) {
            singleThreadExecutor.execute(runnable)
        }
    }

    fun startStateTimer(delayMillis: Long) {
        Logger.v("${tag()}[${currentState.stateName}] => startStateTimer($delayMillis)")
        // A cancelled java.util.Timer cannot be reused, so a new Timer is built, and restarting
        // resets the countdown.
        stateTimer?.cancel()
        stateTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    doStateAction {
                        // currentState is read when the timer fires, so the timeout goes to
                        // whatever state is current then, not necessarily the one that started the
                        // timer.
                        currentState.onStateTimeout(this@DirectCallStateManager)
                    }
                }
            }, delayMillis)
        }
    }

    fun startConnectionTimer() {
        // The seconds are converted with a Long multiply, e.g. 60 becomes 60000 ms, with no Int
        // overflow.
        val delay = SendBirdCall.Options.callConnectionTimeoutSec * 1000L
        Logger.v("${tag()}[${currentState.stateName}] => startConnectionTimer($delay)")
        connectionTimer?.cancel()
        connectionTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    doStateAction {
                        currentState.onConnectionTimeout(this@DirectCallStateManager)
                    }
                }
            }, delay)
        }
    }

    fun stopStateTimer() {
        Logger.v("${tag()}[${currentState.stateName}] => stopStateTimer()")
        stateTimer?.cancel()
        // Setting this to null makes a second stop call a no-op.
        stateTimer = null
    }

    fun stopConnectionTimer() {
        Logger.v("${tag()}[${currentState.stateName}] => stopConnectionTimer()")
        connectionTimer?.cancel()
        connectionTimer = null
    }

    fun onCreate() {
        // This runs without doStateAction, so it is not under the monitor.
        currentState.onCreate(this)
    }

    fun changeState(nextState: DirectCallState) {
        Logger.v("${tag()} changeState(). ${currentState.stateName} => ${nextState.stateName}")
        // States are compared by stateName, not identity. A transition to a same-named state does
        // nothing: neither onDestroy nor onCreate runs.
        if (currentState.stateName == nextState.stateName) return
        // The old state is torn down before the swap, so the new state's onCreate already sees
        // itself as currentState.
        currentState.onDestroy(this)
        currentState = nextState
        currentState.onCreate(this)
    }

    @JvmOverloads
    fun handleReceivedCommand(command: Command, e: SendBirdException? = null) {
        Logger.v("${tag()} handleCommand(command: $command, e: $e)")
        doStateAction {
            // A command matching none of these branches is ignored.
            when (command) {
                is DialResponse -> {
                    currentState.onDialAckReceived(this, command, e)
                }
                is AcceptRequest -> {
                    currentState.accept(this)
                }
                is AcceptResponse -> {
                    currentState.onAcceptAckReceived(this, command, e)
                }
                is AcceptPushCommand -> {
                    currentState.onAcceptReceived(this, command)
                }
                is OtherDeviceAcceptedPushCommand -> {
                    currentState.onOtherDeviceAccepted(this)
                }
                is BaseEndResponse -> {
                    currentState.onEndAckReceived(this, command, e)
                }
                is BaseEndPushCommand -> {
                    currentState.onEndReceived(this, command)
                }
                is SignalingPushCommand -> {
                    when (command) {
                        is OfferPushCommand -> {
                            // With both peerConnectionId and sdp present, the decompressed offer
                            // is applied directly to the call, bypassing the state. The elvis
                            // branch runs whenever the chain yields null, including when either
                            // field is null.
                            command.peerConnectionId?.let { command.sdp?.uncompress { it1 -> directCall.setRemoteDescription(SessionDescription.Type.OFFER, it1, it) } } ?: currentState.onOfferReceived(this, command)
                        }
                        is AnswerPushCommand -> {
                            command.peerConnectionId?.let { command.sdp?.uncompress { it1 -> directCall.setRemoteDescription(SessionDescription.Type.ANSWER, it1, it) } } ?: currentState.onAnswerReceived(this, command)
                        }
                        is CandidatePushCommand -> {
                            // A null candidate is ignored. Candidates never pass through the
                            // state.
                            command.candidate?.let { candidate ->
                                directCall.addRemoteIceCandidate(IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp), command.peerConnectionId)
                            }
                        }
                        is RemoveCandidatesPushCommand -> {
                            command.candidates?.let { candidateList ->
                                if (candidateList.isNotEmpty()) {
                                    directCall.removeRemoteIceCandidates(candidateList.map { candidate ->
                                        IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp)
                                    }.toTypedArray(), command.peerConnectionId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun onPeerConnectionConnected() {
        // This method returns at once; the state handler runs later on the executor thread, after
        // any earlier queued events.
        runOnSingleThreadExecutor {
            doStateAction { currentState.onPeerConnectionConnected(this) }
        }
    }

    fun onPeerConnectionReconnecting() {
        runOnSingleThreadExecutor {
            doStateAction { currentState.onPeerConnectionReconnecting(this) }
        }
    }

    fun onPeerConnectionClosed() {
        runOnSingleThreadExecutor {
            doStateAction { currentState.onPeerConnectionClosed(this) }
        }
    }

    fun accept() {
        runOnSingleThreadExecutor {
            doStateAction { currentState.accept(this) }
        }
    }

    fun end() {
        runOnSingleThreadExecutor {
            doStateAction { currentState.end(this) }
        }
    }

    /**
     * This follows the same queued path as end(), but invokes the state's unknownEnd handler.
     */
    fun unknownEnd() {
        runOnSingleThreadExecutor {
            doStateAction { currentState.unknownEnd(this) }
        }
    }
}
