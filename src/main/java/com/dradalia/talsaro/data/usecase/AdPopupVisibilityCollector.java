/*
 * Receives Boolean values from a flow and writes each one into the use case's
 * endingLeadformAvailable field, so later reads of that field see the most recent emission.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AdPopupVisibilityCollector implements FlowCollector {
    public final AdPopupUseCaseImpl useCase;

    public AdPopupVisibilityCollector(AdPopupUseCaseImpl useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Unboxes the emitted value. A value of another type throws ClassCastException.
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public final Object emit(boolean z, Continuation<? super Unit> continuation) {
        this.useCase.endingLeadformAvailable = z;
        return Unit.INSTANCE;
    }
}
