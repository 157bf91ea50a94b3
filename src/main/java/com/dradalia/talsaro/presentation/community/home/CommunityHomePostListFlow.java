/*
 * Flow wrapper that routes every value from an upstream flow through a PostUiMappingCollector
 * before it reaches the downstream collector. The collector is built with the view model.
 */
package com.dradalia.talsaro.presentation.community.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CommunityHomePostListFlow implements Flow {
    public final Flow upstream;
    public final CommunityHomeViewModel viewModel;

    public CommunityHomePostListFlow(Flow upstream, CommunityHomeViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Collects the upstream flow through the view model's mapping collector.
        Object objCollect = this.upstream.collect(new PostUiMappingCollector(flowCollector, this.viewModel), continuation);
        // If the upstream suspends, the suspension marker is passed back so the coroutine resumes
        // later. Otherwise collection has finished and Unit is returned.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
