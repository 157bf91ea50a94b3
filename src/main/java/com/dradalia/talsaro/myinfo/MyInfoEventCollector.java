package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes events from the My Info screen to the change screen or to account deletion, and closes it
 * on BackPressEvent (fired after the account is deleted).
 */
public final class MyInfoEventCollector implements FlowCollector<StableConstants> {
    public final MyInfoFragment fragment;

    public MyInfoEventCollector(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(StableConstants t, Continuation<? super Unit> continuation) {
        if (t instanceof MoveMyInfoChange) {
            MoveMyInfoChange event = (MoveMyInfoChange) t;
            fragment.moveMyInfoChangeFragment(event.getType(), event.getReset());
        } else if (t instanceof WithdrawalEvent) {
            fragment.moveDeleteAccount();
        } else if (t instanceof BackPressEvent) {
            fragment.handleOnBackPressed();
        }
        // Events of any other type are ignored.
        return Unit.INSTANCE;
    }
}
