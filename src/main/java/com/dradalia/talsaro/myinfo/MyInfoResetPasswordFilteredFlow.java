/*
 * Flow wrapper that collects the upstream flow through an intermediate collector built around the
 * downstream collector, so the downstream sees only what that collector forwards.
 */
package com.dradalia.talsaro.myinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MyInfoResetPasswordFilteredFlow implements Flow {
    public final Flow $this_unsafeFlow;

    public MyInfoResetPasswordFilteredFlow(Flow flow) {
        this.$this_unsafeFlow = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.$this_unsafeFlow.collect(new MyInfoResetPasswordFragment$onViewCreated$2$invokeSuspend$$inlined$filter$1$2(flowCollector), continuation);
        // The coroutine suspension marker is passed through unchanged so the caller suspends. Any
        // completed result is reported as Unit.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
