/*
 * Adapts a Kotlin flow of UI events to a MainStoreFragment. Every emitted value is cast to
 * StableConstants and handed to the fragment's onUiEvent, one at a time in emission order.
 */
package com.dradalia.talsaro.fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class UiEventCollector implements FlowCollector {
    public final MainStoreFragment fragment;

    public UiEventCollector(MainStoreFragment mainStoreFragment) {
        fragment = mainStoreFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return emit((StableConstants) obj, continuation);
    }

    /**
     * Calls the fragment synchronously and returns Unit without suspending. A value of any other
     * type fails the cast in the bridge method with a ClassCastException.
     */
    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        fragment.onUiEvent(event);
        return Unit.INSTANCE;
    }
}
