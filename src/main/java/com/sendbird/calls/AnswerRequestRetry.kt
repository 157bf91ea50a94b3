/*
 * Supplies an active call count; invoke always returns zero.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AnswerRequest

import java.util.concurrent.TimeUnit

/**
 * Acts as the completion callback for an answer request. On failure it schedules a
 * SignalingRequestResendTask (flag 0) on the call's executor, and the companion resends the
 * request through the call with the retry counter raised by one.
 */
internal class AnswerRequestRetry(
    private val retryCounter: Int,
    private val directCall: DirectCallImpl,
    private val request: AnswerRequest,
) : (Command?, SendBirdException?) -> Unit {
    companion object {
        fun retrySendAnswerRequest(directCall: DirectCallImpl, request: AnswerRequest, retryCounter: Int) {
            sendAnswerRequestWithNextRetry(directCall, request, retryCounter)
        }

        private fun sendAnswerRequestWithNextRetry(directCall: DirectCallImpl, request: AnswerRequest, retryCounter: Int) {
            directCall.sendAnswerRequest(request, retryCounter + 1)
        }
    }

    override fun invoke(command: Command?, e: SendBirdException?) {
        // Retries only on error, while the counter is below 12 and the executor is not shut down,
        // each after 2500 ms. A success ends the chain with no action.
        if (e != null && retryCounter < 12 && !directCall.scheduledExecutorService.isShutdown) {
            directCall.scheduledExecutorService.schedule(
                SignalingRequestResendTask(
                    directCall,
                    request,
                    retryCounter,
                    0
                ),
                2500L,
                TimeUnit.MILLISECONDS
            )
        }
    }
}
