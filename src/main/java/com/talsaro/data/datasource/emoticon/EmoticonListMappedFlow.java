/*
 * A Flow that maps another Flow lazily: nothing runs until collect is called, and each collect
 * call builds a new mapping collector around the downstream collector and collects the stored
 * upstream through it.
 */
package com.talsaro.data.datasource.emoticon;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmoticonListMappedFlow implements Flow {
    /**
     * Upstream flow whose values pass through the mapping collector on every collection.
     */
    public final Flow $this_unsafeTransform$inlined;

    public EmoticonListMappedFlow(Flow videoPlayableFlow) {
        this.$this_unsafeTransform$inlined = videoPlayableFlow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation $completion) {
        // Wraps the downstream collector with the mapping collector before collecting upstream
        EmoticonLocalDataSourceImpl$getEmoticonListFlow$$inlined$map$1$2 mappingCollector = new EmoticonLocalDataSourceImpl$getEmoticonListFlow$$inlined$map$1$2(flowCollector);
        Object finalState = this.$this_unsafeTransform$inlined.collect(mappingCollector, $completion);
        // When the upstream suspends, the marker is passed up unchanged so the caller resumes
        // later; otherwise Unit signals that collection finished.
        if (finalState == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return finalState;
        }
        return Unit.INSTANCE;
    }
}
