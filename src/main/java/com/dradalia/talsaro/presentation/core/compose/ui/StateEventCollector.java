/*
 * Adapts a view model into a coroutine flow collector: each value the flow emits is cast to
 * UiEvent and passed to handleEvents on the shared BaseViewModelWithState, in the order emitted.
 */
package com.dradalia.talsaro.presentation.core.compose.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateEventCollector implements FlowCollector {
    public final BaseViewModelWithState viewModel;

    public StateEventCollector(BaseViewModelWithState baseViewModelWithState) {
        this.viewModel = baseViewModelWithState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        // A value that is not a UiEvent fails here with a ClassCastException.
        return emit((UiEvent) value, continuation);
    }

    public final Object emit(UiEvent uiEvent, Continuation<? super Unit> continuation) {
        this.viewModel.handleEvents(uiEvent);
        return Unit.INSTANCE;
    }
}
