/*
 * Builds log messages from one calendar, with an integer code choosing the label and the date
 * format. The calendar is read when invoke runs, so any later change to it shows up in the
 * message.
 */
package com.dradalia.talsaro.rollbook.qr;

import java.util.Calendar;

import util.DateHelper;
import util.DateTimeHelper;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class RollbookCalendarDateLogSupplier implements Function0 {
    public final int $id;
    public final Calendar calendar;

    public RollbookCalendarDateLogSupplier(Calendar calendar, int i) {
        this.$id = i;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke() {
        Calendar calendar = this.calendar;
        // Codes 0 and 4 print the raw Date from getTime. Codes 1 and 2 format year and month, and
        // code 3 formats hours and minutes. Any other code lists year, month and day separately
        // through DateHelper.
        switch (this.$id) {
            case 0:
                // The parent roll-book closure's target calendar log (its companion's helper is private).
                return "push targetCalendar date=" + calendar.getTime();
            case 1:
                return StringConcat.concat("updateUINursery, ", DateTimeHelper.INSTANCE.format(calendar, "yyyy-MM"));
            case 2:
                return StringConcat.concat("updateUIParent, ", DateTimeHelper.INSTANCE.format(calendar, "yyyy-MM"));
            case 3:
                return StringConcat.concat("onTimeSet ", DateTimeHelper.INSTANCE.format(calendar, "HH:mm"));
            case 4:
                return "push targetCalendar date=" + calendar.getTime();
            default:
                DateHelper dateHelper = DateHelper.INSTANCE;
                return new StringBuilder("year=").append(dateHelper.getYear(calendar)).append(", getMonth=").append(dateHelper.getMonth(calendar)).append(", getDay=").append(dateHelper.getDay(calendar)).toString();
        }
    }
}
