/*
 * Passes each emitted value straight on to a downstream FlowCollector.
 */
package com.talsaro.common.ext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements FlowCollector {
    public final FlowCollector downstream;

    public FlowCollectorWrapper(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object receiver, Continuation continuation) {
        Object result = downstream.emit(receiver, continuation);
        // The COROUTINE_SUSPENDED marker is kept so the caller suspends. Any other finished result
        // is replaced by Unit, since emit completes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
