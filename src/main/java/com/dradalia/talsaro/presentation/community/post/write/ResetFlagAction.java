/*
 * A Function0 that writes false into a shared Compose MutableState, so composables reading that
 * state recompose with the flag cleared.
 */
package com.dradalia.talsaro.presentation.community.post.write;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public ResetFlagAction(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both kinds write false, so the kind chosen at construction does not change the result.
        // Repeated calls simply leave the flag false.
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
