/*
 * Adapts a PollWriteEndDateListener to Function1. Variant 0 ignores its argument and calls
 * onCompleted with null, while any other variant unboxes a Boolean argument and passes it to
 * onCancelled. Both paths return Unit.
 */
package com.dradalia.talsaro.poll;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PollWriteCallbackHandler implements Function1 {
    public final int variant;
    public final PollWriteEndDateListener callback;

    public PollWriteCallbackHandler(PollWriteEndDateListener pollWriteEndDateListener, int i) {
        this.variant = i;
        this.callback = pollWriteEndDateListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PollWriteEndDateListener callback = this.callback;
        switch (this.variant) {
            case 0: {
                PollWriteActivity.Companion companion = PollWriteActivity.Companion;
                callback.onCompleted(null);
                return unit;
            }
            default: {
                // A null or non-Boolean argument throws here, because the value is cast and
                // unboxed.
                boolean cancelled = ((Boolean) obj).booleanValue();
                PollWriteActivity.Companion companion = PollWriteActivity.Companion;
                callback.onCancelled(cancelled);
                return unit;
            }
        }
    }
}
