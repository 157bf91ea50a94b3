/*
 * Delivers every value emitted by a flow to the photo mall fragment's onUiEvent, cast to
 * StableConstants, and returns Unit immediately. An emission of another type fails with
 * ClassCastException.
 */
package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MainPhotoMallUiEventCollector implements FlowCollector {

    public final MainPhotoMallFragment fragment;

    public MainPhotoMallUiEventCollector(MainPhotoMallFragment mainPhotoMallFragment) {
        this.fragment = mainPhotoMallFragment;
    }
    @Override 
    public final Object emit(Object obj, Continuation continuation) {
        this.fragment.onUiEvent((StableConstants) obj);
        return Unit.INSTANCE;
    }
}
