/*
 * Wraps a pending signaling request as a Runnable so a retry can be scheduled later. run() casts
 * the stored request to the type that selector picks and passes it, with the call and the retry
 * count, to the matching retry routine. The selector and the request type must agree, or the cast
 * throws ClassCastException.
 */
package com.sendbird.calls;

import com.sendbird.calls.internal.command.directcall.AnswerRequest;
import com.sendbird.calls.internal.command.directcall.OfferRequest;
import com.sendbird.calls.internal.command.directcall.SignalingRequest;

public final class SignalingRequestResendTask implements Runnable {

    // 0 sends an answer request, anything else an offer request.
    public final int selector;
    public final DirectCallImpl directCall;
    public final SignalingRequest request;
    public final int retryCount;

    public SignalingRequestResendTask(
            DirectCallImpl callImpl,
            SignalingRequest command,
            int retryTimes,
            int n) {
        this.selector = n;
        this.directCall = callImpl;
        this.request = command;
        this.retryCount = retryTimes;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                {
                    AnswerRequest arg1 = (AnswerRequest) request;
                    // retryCount is the retry count given at construction, passed along as is.
                    AnswerRequestRetry.Companion.retrySendAnswerRequest(directCall, arg1, retryCount);
                    return;
                }
            default:
                {
                    // Every nonzero selector lands here, not only 1, so an AnswerRequest stored
                    // with selector 1 would fail this cast.
                    OfferRequest arg1 = (OfferRequest) request;
                    OfferRequestRetry.Companion.retrySendOfferRequest(directCall, arg1, retryCount);
                    return;
                }
        }
    }
}
