/*
 * One Function1 carries a CalendarWriteActivity and the CalendarModel being sent; callbackType
 * chooses which success handler receives the ApiSuccess result.
 */
package com.dradalia.talsaro.calendar;

import com.talsaro.data.model.calendar.CalendarModel;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class CalendarWriteModelCallback implements Function1 {
    public final int callbackType;
    public final CalendarWriteActivity activity;
    public final CalendarModel model;

    public CalendarWriteModelCallback(CalendarWriteActivity calendarWriteActivity, CalendarModel calendarModel, int type) {
        this.callbackType = type;
        this.activity = calendarWriteActivity;
        this.model = calendarModel;
    }

    @Override
    public final Object invoke(Object result) {
        switch (callbackType) {
            // Type 0 hands the activity, the model and the result to the modify-request success
            // handler.
            case 0: {
                CalendarWriteActivity target = activity;
                CalendarModel calendarModel = model;
                ApiSuccess success = (ApiSuccess) result;
                return CalendarWriteActivity$apiCalendarModify$1.onSuccess(target, calendarModel, success);
            }
            // Type 1 and any other value go to the write-request success handler, so an unknown
            // type behaves like a new write rather than failing.
            case 1:
            default: {
                CalendarWriteActivity target = activity;
                CalendarModel calendarModel = model;
                ApiSuccess success = (ApiSuccess) result;
                return CalendarWriteActivity$apiCalendarWrite$1$1.onSuccess(target, calendarModel, success);
            }
        }
    }
}
