/*
 * Returns its Integer argument unchanged; a non-Integer input fails the cast, and null fails the
 * unboxing call.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import kotlin.jvm.functions.Function1;

public final class IntIdentityFunction implements Function1 {

    @Override
    public final Object invoke(Object value) {
        Integer it = (Integer) value;
        it.intValue();
        return it;
    }
}
