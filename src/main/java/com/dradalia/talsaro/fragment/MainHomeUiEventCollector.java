package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A {@link FlowCollector} that forwards each {@link StableConstants} UI event
 * to {@link MainHomeFragment#onUiEvent}.
 */
public final class MainHomeUiEventCollector implements FlowCollector<StableConstants> {

    /**
     * The {@link MainHomeFragment} instance to which UI events will be delegated.
     */
    public final MainHomeFragment mainHomeFragment;

    /**
     * Constructs a new instance of {@link MainHomeUiEventCollector}.
     *
     * @param mainHomeFragment The {@link MainHomeFragment} instance to which this collector will delegate UI events.
     */
    public MainHomeUiEventCollector(MainHomeFragment mainHomeFragment) {
        // Every emitted event goes to this fragment.
        this.mainHomeFragment = mainHomeFragment;
    }

    /**
     * Called for each {@link StableConstants} emitted by the Flow; passes it to the fragment.
     *
     * @param uiEvent The {@link StableConstants} event to be handled.
     * @param continuation Not used in this implementation.
     * @return {@link Unit}.
     */
    @Override
    public Object emit(StableConstants uiEvent, Continuation<? super Unit> continuation) {
        // Runs on the collecting coroutine and never suspends; the continuation is unused.
        this.mainHomeFragment.onUiEvent(uiEvent);
        // Returns Unit at once, so the flow moves on without waiting.
        return Unit.INSTANCE;
    }
}
