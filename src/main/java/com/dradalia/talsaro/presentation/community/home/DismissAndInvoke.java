/*
 * Wraps a click handler so that it first closes a menu by writing false to the expanded state,
 * then runs the wrapped callback and returns Unit.
 */
package com.dradalia.talsaro.presentation.community.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DismissAndInvoke implements Function0 {
    public final int kind;
    public final Function0 onClick;
    public final MutableState expanded;

    /**
     * kind is only stored; both branches of invoke do the same work, so every int gives the same
     * behavior.
     */
    public DismissAndInvoke(Function0 function0, MutableState composeState, int i) {
        this.kind = i;
        this.onClick = function0;
        this.expanded = composeState;
    }

    @Override
    public final Object invoke() {
        // Both kinds close the menu before running the click handler
        switch (this.kind) {
            case 0:
                // The state is cleared before onClick runs, so the menu is already closed even if
                // onClick throws.
                this.expanded.setValue(false);
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.expanded.setValue(false);
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
