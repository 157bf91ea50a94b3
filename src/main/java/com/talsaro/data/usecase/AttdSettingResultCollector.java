/*
 * Flow collector that maps each cache-loading outcome to a downstream emission of the use case's
 * selected partner, of null, or of nothing. The partner is read from the use case when emit runs,
 * so the latest value is sent.
 */
package com.talsaro.data.usecase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class AttdSettingResultCollector implements FlowCollector<CacheLoadingResult> {
    public final FlowCollector collector;
    public final AttdSettingUseCase useCase;

    public AttdSettingResultCollector(FlowCollector flowCollector, AttdSettingUseCase attdSettingUseCase) {
        this.collector = flowCollector;
        this.useCase = attdSettingUseCase;
    }

    @Override
    public final Object emit(CacheLoadingResult cacheLoadingResult, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        // Uses the raw ordinal, so the case labels hold only while the enum's constant order stays
        // as it is.
        switch (cacheLoadingResult.ordinal()) {
            case 1:
            case 3:
                Object emit = this.collector.emit(this.useCase.selectedPartner, continuation);
                // A suspended marker goes back to the caller unchanged so the coroutine suspends;
                // otherwise the emit is done and Unit is returned.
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
            // Ordinal 2 emits nothing downstream.
            case 2:
                return unit;
            default:
                // Any ordinal above 3 ends here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
