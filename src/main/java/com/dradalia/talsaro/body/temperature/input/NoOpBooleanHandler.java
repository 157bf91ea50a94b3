/*
 * Boolean callback that unboxes its argument and returns Unit for every kind, changing no state.
 */
package com.dradalia.talsaro.body.temperature.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanHandler implements Function1 {
    public NoOpBooleanHandler(int i) {
        super();
        this.kind=i;
      }

    public final int kind;

    @Override
    public final Object invoke(Object value) {
        // Kind does not change the result. The unboxing still throws on a null argument.
        int kind = this.kind;
        ((Boolean)value).booleanValue();
        switch(kind) {
            case 0:
            return Unit.INSTANCE;
            default:
            return Unit.INSTANCE;
        }

    }
}
