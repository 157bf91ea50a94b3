/*
 * A zero-argument callback that calls a captured Function1 with a constant chosen by kind, so one
 * class serves several callbacks.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    // selects the value passed on: "", false, true or null
    public final int kind;
    /**
     * The Function1 must accept every value kind can select: a String, a Boolean or null.
     */
    public final Function1 $onToggleSelection;

    public ValueCallbackAction(Function1 onToggleSelection, int kind) {
        this.kind = kind;
        this.$onToggleSelection = onToggleSelection;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 passes the empty string, not null.
                    this.$onToggleSelection.invoke("");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.$onToggleSelection.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.$onToggleSelection.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0, 1 and 2, negatives included, passes null.
            default:
                {
                    this.$onToggleSelection.invoke(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
