/*
 * Flow wrapper that, when collected, subscribes to the upstream flow through a mapping collector
 * wrapped around the downstream collector. Each upstream value therefore reaches the caller only
 * after that collector's transformation.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedCommentListFlow implements Flow {
    public final Flow upstream;

    public MappedCommentListFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new CommunityPostDetailViewModel$getCommentList$1$invokeSuspend$$inlined$map$1$2(collector), continuation);
        // Passes COROUTINE_SUSPENDED back unchanged so the caller suspends; any other result means
        // collection finished and is turned into Unit.
        return collect == IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
