/*
 * Lazy log-message supplier. It formats the calendar as 24-hour hours and minutes only when
 * invoked and prefixes a label chosen by kind.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import java.util.Calendar;

import text.StringFormatter;
import util.DateTimeHelper;

public final class TimeLogMessageProvider implements kotlin.jvm.functions.Function0<Object> {

    public final Calendar calendar;
    public final int kind;

    public TimeLogMessageProvider(Calendar c, int i) {
        this.kind = i;
        this.calendar = c;
    }

    public final Object invoke() {
        Object message = null;
        // The calendar is read at invoke time, so changes made after construction show up. HH:mm
        // is 24-hour with zero padding, so 9:05 pm formats as 21:05.
        if(kind == 0){
            message = StringFormatter.concat("isValidTime ", DateTimeHelper.INSTANCE.format(calendar, "HH:mm"));
        } else {
            message = StringFormatter.concat("onTimeSet ", DateTimeHelper.INSTANCE.format(calendar, "HH:mm"));
        }
        return message;
    }
}
