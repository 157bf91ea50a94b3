/*
 * A zero-argument action that writes a Boolean into the captured MutableState. classId 0 stores
 * true and every other value stores false, so two instances over the same state act as a set and
 * clear pair.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportSetFlagAction implements Function0 {
    public final int classId;
    public final MutableState mutableState;

    /**
     * The state comes first and the id second, the reverse of the field order.
     */
    public ReportSetFlagAction(MutableState mutableState, int classId) {
        this.classId = classId;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    // Writing a MutableState value makes Compose readers of that state see the
                    // change.
                    this.mutableState.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                this.mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
