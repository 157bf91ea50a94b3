/*
 * Forwards a String error message to the delete-all error handler and returns whatever that
 * handler returns.
 */
package com.dradalia.talsaro.body.temperature.record;

import kotlin.jvm.functions.Function1;

/* Lambda */
public final class DeleteAllStringAdapter implements Function1 {
@Override
public final Object invoke(Object value) {
    return BodyTemperatureRecordViewModel$deleteAll$1.onError((String) value);
}
}
