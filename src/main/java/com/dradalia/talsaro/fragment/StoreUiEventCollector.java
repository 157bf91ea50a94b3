/*
 * Forwards each UI event from a flow to StoreFragment.onUiEvent, one at a time, on the collecting
 * coroutine.
 */
package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StoreUiEventCollector implements FlowCollector<StableConstants> {
    public final StoreFragment storeFragment;

    public StoreUiEventCollector(final StoreFragment storeFragment) {
        this.storeFragment = storeFragment;
    }

    @Override
    public Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        // Handled synchronously. A slow handler delays collection of the next event, because emit
        // returns only after it finishes.
        this.storeFragment.onUiEvent(event);

        return Unit.INSTANCE;
    }

}
