package monthcalendar;

import android.view.View;
import android.view.ViewGroup;

import com.talsaro.data.model.attendance.Attendance;

/**
 * What a {@link com.dradalia.talsaro.widget.calendar.MonthView} asks of its host: the view drawn
 * inside each day cell, the badge colour of a day, and what a tapped day does. Months are
 * Calendar.MONTH values and days are days of the month.
 */
public interface DayClickListener {

    View getDayCustomView(int month, int dayOfMonth, boolean isToday, boolean isSelectedMonth,
                          View convertView, ViewGroup parent);

    void onDayItemClick(int month, int dayOfMonth, boolean isToday, boolean isSelectedMonth);

    void onDayItemClick(int month, int dayOfMonth, boolean isToday, boolean isSelectedMonth,
                        Attendance selectedAttendance);

    /**
     * The colour (a colour value, not a resource id) of the badge on a day of the month shown, or
     * null for no badge.
     */
    Integer showBadgeColor(int dayOfMonth);
}
