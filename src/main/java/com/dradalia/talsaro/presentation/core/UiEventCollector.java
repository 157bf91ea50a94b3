/*
 * Each value must be a StableConstants event, or the raw emit throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each collected UI event to {@link BaseFragmentBVM#onUiEvent}.
 */
public final class UiEventCollector implements FlowCollector {

    /**
     * The fragment whose onUiEvent receives each event.
     */
    public final BaseFragmentBVM viewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants uiEvent, Continuation<? super Unit> continuation) {
        Object handled = viewModel.onUiEvent(uiEvent, continuation);
        // When onUiEvent suspends, the suspension marker is passed up so the flow pauses. A
        // finished result is dropped, and Unit is returned instead.
        if (handled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return handled;
        }
        return Unit.INSTANCE;
    }

    public UiEventCollector(BaseFragmentBVM viewModel) {
        this.viewModel = viewModel;
    }
}
