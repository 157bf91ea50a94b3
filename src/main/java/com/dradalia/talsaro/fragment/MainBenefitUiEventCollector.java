/*
 * Forwards each value emitted by a flow to the benefit fragment's onUiEvent after casting it to
 * StableConstants, then returns Unit at once without suspending. A value of another type throws
 * ClassCastException.
 */
package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MainBenefitUiEventCollector implements FlowCollector {

    public final MainBenefitFragment fragment;
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.fragment.onUiEvent((StableConstants) obj);
        return Unit.INSTANCE;
    }

    public MainBenefitUiEventCollector(MainBenefitFragment mainBenefitFragment) {
        this.fragment = mainBenefitFragment;
    }
}
