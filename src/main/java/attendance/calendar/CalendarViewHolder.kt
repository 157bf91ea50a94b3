/*
 * Binds one month page's CalendarContainer and forwards its date taps to the adapter, together
 * with the tap's month offset from the page.
 */
package attendance.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.rollbook.simpleAttendance.calendar.CalendarContainer

internal class CalendarViewHolder(
    private val adapter: CalendarAdapter,
    val view: View
) : RecyclerView.ViewHolder(view) {
    val calendarContainer: CalendarContainer = view.findViewById<CalendarContainer>(R.id.calendarView).apply {
        setOnDateClickListener { date, attendance ->
            adapter.onDateClick(adapter.getDifferentMonth(millis, date), date, attendance)
        }
    }

    /**
     * After initCalendar, the adapter's selected date is reapplied; if the adapter has no
     * calendar, nothing is selected.
     */
    fun bind(date: Long) {
        calendarContainer.apply {
            initCalendar(date)
            adapter.calendar?.timeInMillis?.let {
                setSelectedDate(it)
            }
        }
    }

}
