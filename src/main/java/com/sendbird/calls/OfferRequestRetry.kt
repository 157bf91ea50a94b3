/*
 * Acts as the completion callback for an offer request. On failure it schedules a
 * SignalingRequestResendTask on the call's executor, and the companion resends the offer through
 * the call with the retry counter raised by one.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.OfferRequest

import java.util.concurrent.TimeUnit

internal class OfferRequestRetry(
    private val retryCounter: Int,
    private val directCall: DirectCallImpl,
    private val request: OfferRequest,
) : (Command?, SendBirdException?) -> Unit {
    companion object {
        fun retrySendOfferRequest(directCall: DirectCallImpl, request: OfferRequest, retryCounter: Int) {
            sendOfferRequestWithNextRetry(directCall, request, retryCounter)
        }

        private fun sendOfferRequestWithNextRetry(directCall: DirectCallImpl, offerRequest: OfferRequest, retryCounter: Int) {
            directCall.sendOfferRequest(offerRequest, retryCounter + 1)
        }
    }

    override fun invoke(command: Command?, e: SendBirdException?) {
        // Retries only on error, while the counter is below 12 and the executor is not shut down,
        // each after 2500 ms. It passes 1 where AnswerRequestRetry passes 0.
        if (e != null && retryCounter < 12 && !directCall.scheduledExecutorService.isShutdown) {
            directCall.scheduledExecutorService.schedule(
                SignalingRequestResendTask(
                    directCall,
                    request,
                    retryCounter,
                    1
                ),
                2500L,
                TimeUnit.MILLISECONDS
            )
        }
    }
}
