/*
 * Listens on one ringing call. When the call ends, the ringtone and vibration stop at once. Half a
 * second later, on the main thread, the call service is stopped and the call is added to the
 * ended-call cache, so later ringing events for it are ignored. Connection events are ignored.
 */
package com.dradalia.talsaro.data.usecase

import com.sendbird.calls.DirectCall
import com.sendbird.calls.handler.DirectCallListener
import com.dradalia.talsaro.datacall.service.stopService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class SendBirdInitializeUseCaseImplInitSendBirdCallOnRingingClosure1x2(
    val useCase: SendBirdInitializeUseCaseImpl,
) : DirectCallListener() {
    override fun onEnded(call: DirectCall) {
        LazyLogFacade.i(SendBirdInitializeUseCaseImpl.TAG) { "onEnded : ${call.callId}" }
        useCase.ringMediaManager.stopRingtoneAndVibrator()
        // Errors in the delayed step are only logged through the shared handler.
        CoroutineScope(Dispatchers.Main + useCase.handler).launch {
            delay(500)
            stopService(useCase.context)
            useCase.addCacheCall(call)
        }
    }

    override fun onConnected(call: DirectCall) {}
}
