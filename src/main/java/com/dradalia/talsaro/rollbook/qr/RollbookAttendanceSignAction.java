/*
 * Callback that carries out an attendance sign for the name, attendance type and Calendar captured
 * at construction.
 */
package com.dradalia.talsaro.rollbook.qr;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RollbookAttendanceSignAction implements Function1 {
    public final RollbookAttendanceActivity activity;
    public final int attendanceType;
    public final Calendar calendar;
    public final String signedName;

    public RollbookAttendanceSignAction(RollbookAttendanceActivity rollbookAttendanceActivity, String str, int i, Calendar calendar) {
        this.activity = rollbookAttendanceActivity;
        this.signedName = str;
        this.attendanceType = i;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        RollbookAttendanceActivity.Companion companion = RollbookAttendanceActivity.Companion;
        // The view model's sign image info is set to null before processAttendanceSign runs, so
        // processing starts without the image info held before. Invoking twice processes the same
        // captured sign twice.
        this.activity.getViewModel().setSignImageInfo(null);
        this.activity.processAttendanceSign(this.signedName, this.attendanceType, this.calendar);
        return Unit.INSTANCE;
    }
}
