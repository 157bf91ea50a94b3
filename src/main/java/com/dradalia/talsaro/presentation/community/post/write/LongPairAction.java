/*
 * Adapts an untyped two-argument Kotlin call into one whose arguments must be Long values,
 * forwarding both to the stored callback and returning Unit.
 */
package com.dradalia.talsaro.presentation.community.post.write;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongPairAction implements Function2 {
    public final Function2 callback;

    public LongPairAction(Function2 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object firstArg, Object secondArg) {
        // The casts and unboxing throw before the callback runs if either argument is null or not
        // a Long.
        Long first = (Long) firstArg;
        first.longValue();
        Long second = (Long) secondArg;
        second.longValue();
        this.callback.invoke(first, second);
        return Unit.INSTANCE;
    }
}
