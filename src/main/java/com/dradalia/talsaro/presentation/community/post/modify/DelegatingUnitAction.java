/*
 * Wraps a Function0 so that invoking it always calls the held function and returns Unit,
 * discarding whatever that function returned.
 */
package com.dradalia.talsaro.presentation.community.post.modify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingUnitAction implements Function0 {
    public final int $kind;
    public final Function0 $notifyRead;

    public DelegatingUnitAction(int i, Function0 function0) {
        this.$kind = i;
        this.$notifyRead = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The 0 branch and the default make the same call, so $kind has no effect on the result.
        switch (this.$kind) {
            case 0:
                this.$notifyRead.invoke();
                return Unit.INSTANCE;
            default:
                this.$notifyRead.invoke();
                return Unit.INSTANCE;
        }
    }
}
