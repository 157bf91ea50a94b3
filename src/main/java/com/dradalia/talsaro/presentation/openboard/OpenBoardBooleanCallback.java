/*
 * A Boolean callback that returns Unit; a null or non-Boolean argument fails on the unboxing cast.
 */
package com.dradalia.talsaro.presentation.openboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenBoardBooleanCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
