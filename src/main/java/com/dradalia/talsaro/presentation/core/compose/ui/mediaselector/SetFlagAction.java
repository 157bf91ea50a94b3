/*
 * Writes a fixed Boolean into a shared MutableState when invoked, with the value chosen by index.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {

    public final int index;
    /**
     * The state is shared with whoever created this action, so every reader of that state sees the
     * write.
     */
    public final MutableState flag;

    public SetFlagAction(MutableState flag, int index) {
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Only index 0 stores true; index 1, index 2 and every other value store false.
        switch (index) {
            case 0: {
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
