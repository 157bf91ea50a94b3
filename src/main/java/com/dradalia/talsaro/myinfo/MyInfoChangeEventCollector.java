/*
 * Flow collector that turns events from the info-change screen into fragment calls. A
 * MoveVerificationFragment event forwards its user string and reset flag to
 * moveVerificationFragment, and BackPressEvent triggers handleOnBackPressed.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MyInfoChangeEventCollector implements FlowCollector<StableConstants> {
    public final MyInfoChangeFragment fragment;

    public MyInfoChangeEventCollector(MyInfoChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(StableConstants t, Continuation<? super Unit> continuation) {
        // Events of any other type are ignored.
        if (t instanceof MoveVerificationFragment) {
            MoveVerificationFragment event = (MoveVerificationFragment) t;
            fragment.moveVerificationFragment(event.getUserString(), event.isReset());
        } else if (t instanceof BackPressEvent) {
            fragment.handleOnBackPressed();
        }
        // Returns Unit directly without suspending, so each event is handled synchronously on the
        // collecting coroutine.
        return Unit.INSTANCE;
    }
}
