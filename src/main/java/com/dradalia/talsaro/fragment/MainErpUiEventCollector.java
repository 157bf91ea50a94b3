/*
 * Passes each flow emission to the ERP fragment's onUiEvent as a StableConstants and returns Unit
 * right away. An emission of any other type throws ClassCastException in the cast.
 */
package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MainErpUiEventCollector implements FlowCollector {

    public final MainErpFragment fragment;

    public MainErpUiEventCollector(MainErpFragment mainErpFragment) {
        this.fragment = mainErpFragment;
    }
    @Override 
    public final Object emit(Object obj, Continuation continuation) {
        this.fragment.onUiEvent((StableConstants) obj);
        return Unit.INSTANCE;
    }
}
