/*
 * Receives events emitted toward the center unique key activity and turns each one into a call on
 * that activity. SetTextInputLayoutMsg passes its resource message to setTextInputLayoutMsg, the
 * add key state event calls updateAddKeyState, and the finished event calls finishActivity.
 */
package com.dradalia.talsaro.autoattd.authkey;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CenterUniqueKeyEventCollector implements FlowCollector {
    public final CenterUniqueKeyActivity activity;

    public CenterUniqueKeyEventCollector(CenterUniqueKeyActivity centerUniqueKeyActivity) {
        this.activity = centerUniqueKeyActivity;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The untyped emit casts its argument to StableConstants, so any other value throws
        // ClassCastException.
        return emit((StableConstants) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        if (stableConstants instanceof SetTextInputLayoutMsg) {
            this.activity.setTextInputLayoutMsg(((SetTextInputLayoutMsg) stableConstants).getResMsg());
        } else if (stableConstants instanceof CenterUniqueKeyAddKeyStateEvent) {
            this.activity.updateAddKeyState();
        } else if (stableConstants instanceof CenterUniqueKeyFinishedEvent) {
            this.activity.finishActivity();
        }
        return Unit.INSTANCE;
    }
}
