/*
 * Wraps a no-argument Kotlin callback as a one-argument function: invoke ignores its argument,
 * runs the wrapped Function0 and returns Unit.
 */
package com.dradalia.talsaro.widget.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    /**
     * Any value other than 0 takes the default branch, which does the same as case 0.
     */
    public final int kind;
    public final Function0 function;


    public CallbackAdapter(int kind, Function0 function0) {
        this.kind = kind;
        this.function = function0;
    }

    // Both variants ignore the argument and just run the callback
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
