/*
 * Adapts a RequestDialog's result callbacks to one-argument functions. Id 0 takes a Boolean and,
 * only if it is true, runs the dialog's onCancelled action. Every other id takes a String,
 * disregards its text and runs onCompleted. Both actions are fetched from the dialog when invoked,
 * skipped when null, and Unit is returned in all cases.
 */
package com.dradalia.talsaro.body.temperature.record;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Lambda */
public final class CancelCompleteCallbackC implements Function1 {
public final int id;
public final RequestDialog dialog;

public CancelCompleteCallbackC(RequestDialog dialog, int id) {
    this.id = id;
    this.dialog = dialog;
}

@Override
public final Object invoke(Object value) {
    RequestDialog dialog = this.dialog;
    switch (id) {
        case 0:
            {
                boolean booleanValue = (Boolean) value;
                BodyTemperatureRecordActivity.Companion companion = BodyTemperatureRecordActivity.Companion;
                Unit unit;
                if (!booleanValue) {
                    unit = Unit.INSTANCE;
                } else {
                    // Looked up at call time, so whatever onCancelled the dialog holds at that
                    // moment is the one run.
                    Function0<Unit> onCancelled = dialog.getOnCancelled();
                    if (onCancelled != null) {
                        onCancelled.invoke();
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        default:
            {
                String result = (String) value;
                BodyTemperatureRecordActivity.Companion companion = BodyTemperatureRecordActivity.Companion;
                Function0<Unit> onCompleted = dialog.getOnCompleted();
                if (onCompleted != null) {
                    onCompleted.invoke();
                }
                return Unit.INSTANCE;
            }
    }
}
}
