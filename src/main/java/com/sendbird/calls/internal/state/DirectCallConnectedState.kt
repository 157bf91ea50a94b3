/*
 * Marks a call as connected, either for the first time or after a reconnect, depending on
 * isReconnected. Entry stops the connection timer. A first connection records the setup finish
 * time and dispatches CONNECTED. A reconnect plays the reconnected sound, counts the reconnection,
 * clears the stats manager's isConnectionSent flag and dispatches RECONNECTED. Both paths then
 * start the stats timer and store the flag on the call. Leaving the state stops the reconnected
 * sound only if a reconnect started it. A new offer or a peer connection reconnect moves to
 * reconnecting. A received end, a local end or an unknown end leads to closing, and the local ones
 * first send their request when a call id exists.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.EndRequest
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.UnknownEndRequest

internal class DirectCallConnectedState(
    private val isReconnected: Boolean
) : DirectCallState() {
    override val stateName: String = "DirectCallConnectedState"

    override fun onCreate(context: DirectCallStateManager) {
        with(context) {
            stopConnectionTimer()
            if (isReconnected) {
                with(directCall) {
                    playSound(SendBirdCall.SoundType.RECONNECTED)
                    statsManager.increaseReconnectionCount()
                    statsManager.isConnectionSent = false
                    dispatchEvent(DirectCallImpl.DirectCallEventType.RECONNECTED)
                }
            } else {
                with(directCall) {
                    statsManager.setCallSetupFinishedTime()
                    dispatchEvent(DirectCallImpl.DirectCallEventType.CONNECTED)
                }
            }
            directCall.startStatsTimer()
            directCall.setReconnected(isReconnected)
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
        with(context) {
            if (isReconnected) {
                directCall.stopSound(SendBirdCall.SoundType.RECONNECTED)
            }
        }
    }

    override fun onOfferReceived(context: DirectCallStateManager, command: OfferPushCommand) {
        super.onOfferReceived(context, command)
        // The received offer goes along with the new state, while a peer connection reconnect
        // below passes null instead.
        context.changeState(DirectCallReconnectingState(command))
    }

    override fun onPeerConnectionReconnecting(context: DirectCallStateManager) {
        super.onPeerConnectionReconnecting(context)
        context.changeState(DirectCallReconnectingState(null))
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
                    sendBaseEndRequest(EndRequest(it))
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
}
