/*
 * Flow that wraps an upstream flow and collects it through a
 * JoinIdPwdFragment$onViewCreated$4$invokeSuspend$$inlined$filter$2$2 built around the downstream
 * collector, so that object decides what reaches the collector.
 */
package com.dradalia.talsaro.presentation.join;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class JoinPasswordFilteringFlow implements Flow {
    public final Flow upstream;

    public JoinPasswordFilteringFlow(Flow upstreamFlow) {
        this.upstream = upstreamFlow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is made on each collect, so separate collectors never share one.
        JoinIdPwdFragment$onViewCreated$4$invokeSuspend$$inlined$filter$2$2 filteringCollector = new JoinIdPwdFragment$onViewCreated$4$invokeSuspend$$inlined$filter$2$2(collector);
        Object object = this.upstream.collect(filteringCollector, continuation);
        // When upstream suspends, the COROUTINE_SUSPENDED marker is returned as is so the
        // coroutine can resume later; otherwise collection has finished and Unit is returned.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
