/*
 * Adapts a NoticeDialog's result callbacks to one-argument functions. Id 0 casts its argument to
 * Boolean but runs onCancelled whatever the value, unlike the confirm-style callbacks, which act
 * only on true. Other ids cast the argument to String and run onCompleted. Null actions are
 * skipped and Unit is returned.
 */
package com.dradalia.talsaro.body.temperature.record;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Lambda */
public final class CompleteCallbackA implements Function1 {
public final int id;
public final NoticeDialog dialog;

public CompleteCallbackA(NoticeDialog dialog, int id) {
    this.id = id;
    this.dialog = dialog;
}

@Override
public final Object invoke(Object value) {
    NoticeDialog dialog = this.dialog;
    switch (id) {
        case 0:
            {
                ((Boolean) value).booleanValue();
                BodyTemperatureRecordActivity.Companion companion = BodyTemperatureRecordActivity.Companion;
                Function0<Unit> onCancelled = dialog.getOnCancelled();
                if (onCancelled != null) {
                    onCancelled.invoke();
                }
                return Unit.INSTANCE;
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
