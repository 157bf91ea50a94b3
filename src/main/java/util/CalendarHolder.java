package util;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.Date;

/**
 * The server's clock as last seen in a response's Date header (ServerTimeInterceptor), moved on by
 * the device's elapsed time since; before any server time arrives it is the device clock.
 */
public final class CalendarHolder {
    public static final CalendarHolder instance = new CalendarHolder();

    private Date serverDate;
    private long elapsedAtServerDate;

    private CalendarHolder() {
    }

    public static CalendarHolder getInstance() {
        return instance;
    }

    /** A null date (no or unparsable header) keeps the last server time. */
    public synchronized void setDate(Date date) {
        if (date == null) {
            return;
        }
        serverDate = date;
        elapsedAtServerDate = SystemClock.elapsedRealtime();
    }

    /** Now by the server's clock. */
    public synchronized Date getDate() {
        if (serverDate == null) {
            return new Date();
        }
        return new Date(serverDate.getTime() + SystemClock.elapsedRealtime() - elapsedAtServerDate);
    }

    /** A new calendar set to now by the server's clock; callers may change it. */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate());
        return calendar;
    }

    /** The calendar of the latest server time known, moved on to now. */
    public Calendar getLatestCalendar() {
        return getCalendar();
    }
}
