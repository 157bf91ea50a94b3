/*
 * Defers building a log line for a direct call event, so the string is made only when invoke runs.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.sendbird.calls.DirectCall;
import com.sendbird.calls.DirectCallEndResult;
import com.sendbird.calls.DirectCallLog;

import kotlin.jvm.functions.Function0;

/* Builds the log message for a direct call: 0 = connected, otherwise ended. */
public final class CallStatusLogAction implements Function0 {
    public final int type;
    public final DirectCall call;

    public CallStatusLogAction(DirectCall directCall, int i) {
        this.type = i;
        this.call = directCall;
    }

    @Override
    public final Object invoke() {
        DirectCallEndResult directCallEndResult;
        DirectCall directCall = this.call;
        switch (this.type) {
            case 0:
                // The connected message carries only the call id.
                return text.StringFormatter.concat("[SendBirdCall_DirectCallListener] onConnected callId : ", directCall.getCallId());
            default:
                String callId = directCall.getCallId();
                DirectCallLog callLog = directCall.getCallLog();
                // The end result is null when the call has no log yet or the log has no end
                // result. StringBuilder then appends the word null after the endResult label.
                String endResult = (callLog == null || (directCallEndResult = callLog.getEndResult()) == null) ? null : directCallEndResult.name();
                return new StringBuilder("[SendBirdCall_DirectCallListener] onEnded callId : ").append(callId).append(", endResult : ").append(endResult).toString();
        }
    }
}
