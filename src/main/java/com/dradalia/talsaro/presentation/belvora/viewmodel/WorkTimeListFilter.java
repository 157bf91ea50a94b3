/*
 * Casts its one argument to Boolean and returns what
 * BelvoRaViewModel$getWorkTimeList$1.ignoreBoolean gives for it. Any non-Boolean argument throws
 * ClassCastException.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

import kotlin.jvm.functions.Function1;

public final class WorkTimeListFilter implements Function1 {

    @Override
    public final Object invoke(Object raw) {
        return BelvoRaViewModel$getWorkTimeList$1.ignoreBoolean((Boolean) raw);
    }
}
