package com.sendbird.calls;

import com.sendbird.calls.internal.command.directcall.AnswerRequest;
import com.sendbird.calls.internal.command.directcall.OfferRequest;
import com.sendbird.calls.internal.command.directcall.SignalingRequest;

/**
 * Deferred send of a signalling request, carrying the retry count through to the send routine.
 */
public final class b_2 implements Runnable {

    // 0 sends an answer request, anything else an offer request.
    public final int a;
    public final DirectCallImpl b;
    public final SignalingRequest d;
    public final int c;

    public b_2(
            DirectCallImpl callImpl,
            SignalingRequest command,
            int retryTimes,
            int n) {
        this.a = n;
        this.b = callImpl;
        this.d = command;
        this.c = retryTimes;
    }

    @Override
    public final void run() {
        // The request type must match the mode, or the cast throws ClassCastException: 0 expects
        // an AnswerRequest and any other value an OfferRequest.
        switch (a) {
            case 0:
                {
                    AnswerRequest arg1 = (AnswerRequest) d;
                    // c is the retry count given at construction, passed along as is.
                    AnswerRequestRetry.Companion.retrySendAnswerRequest(b, arg1, c);
                    return;
                }
            default:
                {
                    OfferRequest arg1 = (OfferRequest) d;
                    OfferRequestRetry.Companion.retrySendOfferRequest(b, arg1, c);
                    return;
                }
        }
    }
}
