/*
 * Builds a log message only when invoked. It formats a calendar as year and month and pairs it
 * with an integer value, under one of two labels chosen by an id code.
 */
package com.dradalia.talsaro.rollbook.qr;

import java.util.Calendar;

import util.DateTimeHelper;

import kotlin.jvm.functions.Function0;

public final class CalendarMonthLogSupplier implements Function0 {
    public final int id;
    public final Calendar calendar;
    public final int value;

    public CalendarMonthLogSupplier(Calendar calendar, int value, int id) {
        this.id = id;
        this.calendar = calendar;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int value = this.value;
        Calendar calendar = this.calendar;
        // Id 0 gives "updateChildCount, <yyyy-MM>, 12" for a value of 12. Any other id gives the
        // moveSpecificMonth form, where the same value is printed as a page position after "pos:".
        switch (this.id) {
            case 0:
                QrRollBookMainActivity.Companion qrRollBookMainCompanion = QrRollBookMainActivity.Companion;
                return new StringBuilder("updateChildCount, ").append(DateTimeHelper.INSTANCE.format(calendar, "yyyy-MM")).append(", ").append(value).toString();
            default:
                QrRollBookMainActivity.Companion qrRollBookMainCompanion2 = QrRollBookMainActivity.Companion;
                return new StringBuilder("moveSpecificMonth, cal:").append(DateTimeHelper.INSTANCE.format(calendar, "yyyy-MM")).append(", pos:").append(value).toString();
        }
    }
}
