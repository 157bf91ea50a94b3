/*
 * Reports a tapped day's date, and its attendance read from the CalendarDayView at click time, to
 * the container's date callback.
 */
package attendance.calendar

import android.view.View
import com.dradalia.talsaro.rollbook.simpleAttendance.calendar.CalendarContainer

internal class DateClickListener(
    private val container: CalendarContainer,
    private val dateMillis: Long,
    private val attendanceHolder: CalendarDayView,
) : View.OnClickListener {

    override fun onClick(view: View) {
        container.onDateClickListener(dateMillis, attendanceHolder.getData())
    }

}
