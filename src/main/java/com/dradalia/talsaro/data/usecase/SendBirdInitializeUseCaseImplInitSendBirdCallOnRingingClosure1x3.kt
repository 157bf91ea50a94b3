/*
 * Handles a ringing call inside a coroutine. Calls that are unknown or already ended are dropped.
 * With an authenticated SendBird user, the call goes straight to processOnRinging. Otherwise the
 * member id is taken from the callee's user id, a token is fetched and authenticated, and only
 * then is the ringing processed.
 */
package com.dradalia.talsaro.data.usecase

import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

class SendBirdInitializeUseCaseImplInitSendBirdCallOnRingingClosure1x3(
    private val call: DirectCall,
    private val useCase: SendBirdInitializeUseCaseImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The SDK lookup and ended check happen before any authentication work begins.
        call.callId
            ?.let { SendBirdCall.getCall(it) }
            ?.takeIf { !it.isEnded } ?: return

        if (SendBirdCall.currentUser != null) {
            useCase.processOnRinging(call)
        } else {
            // The callee's user id carries the member id as its second "_"-separated part
            call.callee?.userId
                ?.split("_")
                ?.getOrNull(1)
                ?.toLongOrNull()
                ?.let {
                    // For a callee id such as "a_42_b", this passes 42. For trial users
                    // getSendBirdToken returns at once, so the ringing is never processed.
                    // processOnRinging checks the ended state again, since authentication finishes
                    // later.
                    useCase.getSendBirdToken(it) {
                        useCase.processOnRinging(call)
                    }
                } ?: LazyLogFacade.w(SendBirdInitializeUseCaseImpl.TAG) { "[SendBirdCall_onRinging] id parse error!" }
        }
    }
}
