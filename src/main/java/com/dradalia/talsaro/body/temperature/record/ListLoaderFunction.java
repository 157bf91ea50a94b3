/*
 * Forwards an error code and message to the admin-list error handler when id is 0, otherwise to
 * the teacher-list one. Both arguments are cast before the switch, so wrong types fail whatever
 * the id.
 */
package com.dradalia.talsaro.body.temperature.record;

import kotlin.jvm.functions.Function2;

/* Lambda */
public final class ListLoaderFunction implements Function2 {
public final int id;

public ListLoaderFunction(int id) {
    this.id = id;
}

@Override
public final Object invoke(Object first, Object second) {
    int id = this.id;
    int errorCode = (Integer) first;
    String message = (String) second;
    switch (id) {
        case 0:
            return BodyTemperatureRecordViewModel$loadAdminList$1.onError(errorCode, message);
        default:
            return BodyTemperatureRecordViewModel$loadTeacherList$1.onError(errorCode, message);
    }
}
}
