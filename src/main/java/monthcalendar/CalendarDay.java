package monthcalendar;

/**
 * One cell of a month grid: its month (Calendar.MONTH) and day of month, whether it belongs to
 * the month shown (the leading and trailing days of the neighbouring months do not) and whether
 * it is today.
 */
public class CalendarDay {
    public short month;
    public short day;
    public boolean isCurrentMonth;
    public boolean isToday;
}
