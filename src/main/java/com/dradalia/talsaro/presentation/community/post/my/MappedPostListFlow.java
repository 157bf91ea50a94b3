/*
 * Wraps an upstream Flow so that each collect call re-collects it through a
 * CommunityMyPostViewModel$postListFlow$lambda$2$$inlined$map$1$2 built around the downstream
 * collector.
 */
package com.dradalia.talsaro.presentation.community.post.my;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedPostListFlow implements Flow {
    public final Flow upstream;

    public MappedPostListFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new CommunityMyPostViewModel$postListFlow$lambda$2$$inlined$map$1$2(flowCollector), continuation);
        // Passing COROUTINE_SUSPENDED back unchanged lets the caller resume later, and any other
        // completion is reported as Unit.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
