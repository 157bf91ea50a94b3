/*
 * Stateless failure callback that casts its argument to ApiFailure and passes it to the
 * write-request failure handler.
 */
package com.dradalia.talsaro.calendar;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function1;

public final class CalendarWriteResultCallback implements Function1 {
    @Override
    public final Object invoke(Object result) {
        ApiFailure failure = (ApiFailure) result;
        return CalendarWriteActivity$apiCalendarWrite$1$1.onFailure(failure);
    }
}
