/*
 * Declares voice-call access built on the Sendbird Calls SDK: the current call, ongoing call count
 * and user, call-log queries, looking up a call, and dialing.
 */
package com.dradalia.talsaro.domain.usecase;

import com.sendbird.calls.CallOptions;
import com.sendbird.calls.DirectCall;
import com.sendbird.calls.DirectCallLogListQuery;
import com.sendbird.calls.User;
import com.sendbird.calls.handler.DirectCallListener;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface CallUseCase {

    DirectCall getCurrentCall();

    int getOngoingCallCount();

    User getCurrentUser();

    DirectCallLogListQuery getCallLogListQuery(int take);

    DirectCall getCall(String talsaroRoomUrl, DirectCallListener callListener);

    /**
     * Takes the SDK listener for call events and Kotlin callbacks: dialCallback takes no
     * arguments, while onError receives an Integer and a String.
     */
    DirectCall dial(
            String talsaroRoomUrl,
            CallOptions options,
            Map<String, String> extras,
            DirectCallListener directCallListener,
            Function0<Unit> dialCallback,
            Function2<? super Integer, ? super String, Unit> onError
    );
}
