/*
 * Flow collector that passes each emitted UI event to the fragment's onUiEvent and returns without
 * suspending, so events are handled in emission order in the collecting coroutine.
 */
package com.dradalia.talsaro.datacall;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MainDataCallUiEventCollector implements FlowCollector {
    public final MainDataCallFragment fragment;

    public MainDataCallUiEventCollector(MainDataCallFragment mainDataCallFragment) {
        this.fragment = mainDataCallFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Casts the raw value. An emission of another type throws ClassCastException.
        return emit((StableConstants) obj, continuation);
    }

    public final Object emit(StableConstants sbClient, Continuation<? super Unit> continuation) {
        this.fragment.onUiEvent(sbClient);
        return Unit.INSTANCE;
    }
}
