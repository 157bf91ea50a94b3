/*
 * Exposes call state, dialing and call-log queries as a CallUseCase by handing each request to
 * SendBirdCallRepository. When the repository returns a DirectCall, getCall and dial attach the
 * caller's listener to it before returning it.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.repository.SendBirdCallRepository
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.User
import com.sendbird.calls.handler.DirectCallListener
import com.dradalia.talsaro.domain.usecase.CallUseCase

class KinolinkCallUseCaseImpl(
        private val kinolinkRepository: SendBirdCallRepository,
) : CallUseCase {
    override fun getOngoingCallCount(): Int =
        kinolinkRepository.ongoingCallCount

    override fun getCurrentCall(): DirectCall? =
        kinolinkRepository.currentCall

    override fun getCurrentUser(): User? =
        kinolinkRepository.currentUser

    /**
     * If the call is null or the listener is null, no listener is set.
     */
    override fun getCall(callId: String, listener: DirectCallListener?): DirectCall? {
        return kinolinkRepository.getCall(callId)?.also { call ->
            listener?.let { call.setListener(it) }
        }
    }

    override fun dial(
        calleeId: String,
        callOptions: CallOptions,
        customItem: Map<String, String>,
        listener: DirectCallListener?,
        onSuccess: () -> Unit,
        onFailure: (Int?, String?) -> Unit,
    ): DirectCall? {
        // The success and failure callbacks go to the repository unchanged. The listener is not
        // passed to the repository; it is set on the returned call and goes unused when dial
        // returns null.
        return kinolinkRepository.dial(calleeId, callOptions, customItem, onSuccess, onFailure)
            ?.also { call ->
                listener?.let { call.setListener(it) }
            }
    }

    override fun getCallLogListQuery(limit: Int): DirectCallLogListQuery? {
        // The limit is passed through unchanged, and a null query is returned as it is.
        return kinolinkRepository.getCallLogListQuery(limit)
    }
}
