/*
 * A flow that hands collection off to the upstream flow. It gives the upstream a wrapping
 * collector around the caller's collector, so nothing runs until collect is called.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActiveWorkIdMappingFlow implements Flow {
    public final Flow upstream;

    public ActiveWorkIdMappingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each upstream value is mapped by the wrapping collector before it reaches the downstream one.
        Object result = this.upstream.collect(new TeacherFontUseCaseImpl$findActiveWorkId$2$invokeSuspend$$inlined$map$1$2(collector), continuation);
        // A suspended upstream collect returns the suspension marker, which is passed back
        // unchanged so the coroutine can resume later. Any other result means collection has
        // finished, and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
