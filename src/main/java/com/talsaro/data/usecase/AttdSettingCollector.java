/*
 * Flow collector that turns each cache-loading outcome into a downstream emission. Two ordinals
 * forward the use case's cached center reader list, one forwards null and one sends nothing. The
 * list is read from the use case at emit time, so whatever it holds then is what is sent.
 */
package com.talsaro.data.usecase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class AttdSettingCollector implements FlowCollector<CacheLoadingResult> {
    public final FlowCollector collector;
    public final AttdSettingUseCase useCase;

    public AttdSettingCollector(FlowCollector flowCollector, AttdSettingUseCase attdSettingUseCase) {
        this.collector = flowCollector;
        this.useCase = attdSettingUseCase;
    }

    @Override
    public final Object emit(CacheLoadingResult cacheLoadingResult, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        // Switches on the raw ordinal, not a remapped index, so reordering the enum's constants
        // changes which branch runs.
        switch (cacheLoadingResult.ordinal()) {
            case 1:
            case 3:
                Object emit = this.collector.emit(this.useCase.cachedCenterReaderList, continuation);
                // A suspended marker is passed back as is so the caller suspends; any other result
                // means the emit finished, and Unit is returned.
                if (emit != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unit;
                }
                return emit;
            case 0:
                Object emit2 = this.collector.emit(null, continuation);
                if (emit2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unit;
                }
                return emit2;
            case 2:
                // Ordinal 2 ends the emit with no downstream value.
                return unit;
            default:
                // Reached by any ordinal above 3.
                throw new NoWhenBranchMatchedException();
        }
    }
}
