/*
 * Wraps an upstream Flow so that collecting it sends each upstream value through a mapping
 * collector built around the caller's collector. Nothing runs until collect is called, and each
 * collect call starts its own upstream collection.
 */
package com.talsaro.data.repository.community;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Maps each value of the upstream flow for the comment list.
public final class CommentListFlow implements Flow {
    public final Flow upstream;

    public CommentListFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new CommunityRepositoryImpl$getCommentList$$inlined$map$1$2(flowCollector), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so that the caller suspends. Any other
        // result means the collection has finished, and it is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
