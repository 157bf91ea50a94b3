/*
 * A no-argument callback that writes a fixed value, chosen by kind, into a Compose MutableState
 * and returns Unit.
 */
package com.dradalia.talsaro.presentation.community.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateUpdater implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState composeState, int i) {
        this.kind = i;
        this.state = composeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind picks the value written to the state: null, true, false, or closing the top app bar menu
        switch (this.kind) {
            // Kind 0 stores null rather than a Boolean.
            case 0:
                this.state.setValue((Object) null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 and the default branch both store false; TopAppBarMenu uses kind 3, which
                // lands in the default branch.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
