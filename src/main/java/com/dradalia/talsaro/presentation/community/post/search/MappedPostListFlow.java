/*
 * Wraps an upstream Flow so that collecting it routes every emitted value through a
 * PostListFlowCollector built around the downstream collector. The upstream produces the values,
 * and this class only changes who receives them.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedPostListFlow implements Flow {
    public final Flow $this_unsafeTransform$inlined;

    public MappedPostListFlow(Flow flow) {
        $this_unsafeTransform$inlined = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object objCollect = $this_unsafeTransform$inlined.collect(new PostListFlowCollector(collector), continuation);
        // A suspended collection must hand the COROUTINE_SUSPENDED marker back unchanged so the
        // caller can resume later; any other result means collection finished, so Unit is
        // returned.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
