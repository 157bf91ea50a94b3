/*
 * Listens for SendBird call events and handles incoming direct calls. When fewer than two calls
 * are ongoing, it attaches a ringing listener and launches a coroutine on Main, both built from
 * the use case. Room invitations are ignored.
 */
package com.dradalia.talsaro.data.usecase

import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.handler.SendBirdCallListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class SendBirdInitializeUseCaseImplInitSendBirdCallClosure(private val useCaseImpl: SendBirdInitializeUseCaseImpl) : SendBirdCallListener {

    override fun onRinging(call: DirectCall) {
        // The count is read once so the log and the limit check see the same value. For example, 2
        // ongoing calls means the new call is logged but not handled further.
        val ongoingCallCount = SendBirdCall.ongoingCallCount
        LazyLogFacade.i("SendBirdCall_UseCase") {
            "execute `onRinging`, call(${call.callId}) was received. ongoingCallCount = $ongoingCallCount"
        }

        // Ignore the incoming call while two or more calls are already ongoing
        if (ongoingCallCount >= 2) return
        val ringingCallListener = SendBirdInitializeUseCaseImplInitSendBirdCallOnRingingClosure1x2(useCaseImpl)
        call.setListener(ringingCallListener)
        // The context adds the use case's handler element to Main, and each ring creates a new
        // scope for its block.
        CoroutineScope(Dispatchers.Main + useCaseImpl.handler).launch(
            block = SendBirdInitializeUseCaseImplInitSendBirdCallOnRingingClosure1x3(call, useCaseImpl)
        )
    }

    override fun onInvitationReceived(invitation: RoomInvitation) {
    }
}
