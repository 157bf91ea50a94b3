/*
 * One Function1 serves several CalendarWriteActivity callbacks: callbackType picks which one runs,
 * and the argument is cast to the type that case expects.
 */
package com.dradalia.talsaro.calendar;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalendarWriteActivityCallback implements Function1 {
    public final int callbackType;
    public final CalendarWriteActivity activity;

    public CalendarWriteActivityCallback(CalendarWriteActivity calendarWriteActivity, int type) {
        this.callbackType = type;
        this.activity = calendarWriteActivity;
    }

    @Override
    public final Object invoke(Object value) {
        CalendarWriteActivity target = activity;
        switch (callbackType) {
            // Type 0 forwards an ApiFailure to the modify-request failure handler with the
            // activity.
            case 0: {
                ApiFailure failure = (ApiFailure) value;
                return CalendarWriteActivity$apiCalendarModify$1.onFailure(target, failure);
            }
            // Type 1 ignores the String and calls submitCalendar on the activity.
            case 1: {
                String text = (String) value;
                CalendarWriteActivity.Companion companion = CalendarWriteActivity.Companion;
                target.submitCalendar();
                return Unit.INSTANCE;
            }
            // Type 2 finishes the activity whatever the Boolean's value.
            case 2: {
                Boolean confirmed = (Boolean) value;
                confirmed.booleanValue();
                CalendarWriteActivity.Companion companion = CalendarWriteActivity.Companion;
                target.finish();
                return Unit.INSTANCE;
            }
            // Type 3 and any unknown type fall back to the activity's plain back press. The
            // argument is still cast to String first, so a non-String value throws
            // ClassCastException.
            case 3:
            default: {
                String text = (String) value;
                return CalendarWriteActivity.callSuperOnBackPressed(target);
            }
        }
    }
}
