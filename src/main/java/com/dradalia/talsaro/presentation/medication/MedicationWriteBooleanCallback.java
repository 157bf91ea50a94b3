/*
 * Adapts a MedicationWriteCallbacks to a Kotlin one-argument function. The argument is cast to
 * Boolean and passed on, and Unit is returned.
 */
package com.dradalia.talsaro.presentation.medication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MedicationWriteBooleanCallback implements Function1 {
    public final int variant;
    public final MedicationWriteCallbacks callback;

    public MedicationWriteBooleanCallback(MedicationWriteCallbacks callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Boolean argument throws ClassCastException here, while null passes through as a
        // null Boolean.
        Boolean value = (Boolean) p1;
        // Both variant branches pass the value on in the same way.
        switch (variant) {
            case 0:
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
