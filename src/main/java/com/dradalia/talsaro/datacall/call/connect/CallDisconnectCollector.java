/*
 * Collects state values from a flow for the call-receive fragment. Only a CallDisconnect value
 * makes the fragment disconnect; any other value is ignored and collection goes on.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CallDisconnectCollector implements FlowCollector {
    public final CallReceiveFragment fragment;

    public CallDisconnectCollector(CallReceiveFragment callReceiveFragment) {
        this.fragment = callReceiveFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The untyped overload casts, so a value that is not a StableConstants throws
        // ClassCastException.
        return emit((StableConstants) obj, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        if (stableConstants instanceof CallDisconnect) {
            this.fragment.callDisConnect();
        }
        // Unit is returned at once, so this collector never suspends.
        return Unit.INSTANCE;
    }
}
