/*
 * Pages a calendar one month per RecyclerView item. Each month is derived from the current time
 * plus the item's offset from START_POSITION. Month views report date taps through onDateClick,
 * together with where the tapped date lies relative to the shown month.
 */
package attendance.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.R
import java.util.Calendar

internal class CalendarAdapter(val calendar: Calendar? = null) : RecyclerView.Adapter<CalendarViewHolder>() {

    companion object {
        /**
         * START_POSITION is the last index of the Int.MAX_VALUE items, so the current month is the
         * final page and only earlier months can be scrolled to. For example, position
         * START_POSITION - 2 is two months back.
         */
        const val START_POSITION = Int.MAX_VALUE - 1
    }

    /**
     * Must be assigned before any date is tapped; CalendarViewHolder and CalendarActionFunction
     * code 0 call it, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var onDateClick: (customPos: Int, pos: Long, data: SimpleAttendance?) -> Unit

    override fun getItemCount() = Int.MAX_VALUE

    /**
     * Computed from the current instant on each call, so the id is now shifted by whole months,
     * not a fixed start of month.
     */
    override fun getItemId(position: Int): Long {
        return Calendar.getInstance()
            .apply {
                add(Calendar.MONTH, position - START_POSITION)
            }.timeInMillis
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.bind(getItemId(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_calendar_container, parent, false)
        return CalendarViewHolder(this, view)
    }

    /**
     * Both bounds cover whole days, so any time on the first or last day of pivotMonth's month
     * counts as that month.
     */
    fun getDifferentMonth(pivotMonth: Long, currentMonth: Long): Int {
        // Start bound is midnight on the 1st of pivotMonth's month; for example, 15 March 10:30
        // becomes 1 March 00:00:00.000.
        val pivotCalendarStart = Calendar.getInstance()
        pivotCalendarStart.timeInMillis = pivotMonth
        pivotCalendarStart.set(Calendar.DAY_OF_MONTH,1) //첫번째날로 설정
        pivotCalendarStart.set(Calendar.HOUR_OF_DAY, 0)
        pivotCalendarStart.set(Calendar.MINUTE, 0)
        pivotCalendarStart.set(Calendar.SECOND, 0)
        pivotCalendarStart.set(Calendar.MILLISECOND, 0)
        val pivotFirstDayOfMonth = pivotCalendarStart.timeInMillis

        val pivotCalendarEnd = Calendar.getInstance()
        pivotCalendarEnd.timeInMillis = pivotMonth
        // getActualMaximum uses the month's real length, so February ends on the 28th or the 29th.
        pivotCalendarEnd.set(Calendar.DAY_OF_MONTH,pivotCalendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH))//마지막 날
        pivotCalendarEnd.set(Calendar.HOUR_OF_DAY, 23)
        pivotCalendarEnd.set(Calendar.MINUTE, 59)
        pivotCalendarEnd.set(Calendar.SECOND, 59)
        pivotCalendarEnd.set(Calendar.MILLISECOND, 999)
        val pivotLastDayOfMonth = pivotCalendarEnd.timeInMillis

        // With a pivot in March, 28 February 23:59 gives -1, 31 March 23:59:59.999 gives 0, and 1
        // April 00:00 gives 1.
        return when {
            //기준 월보다 이전 월이면 -1 반환
            pivotFirstDayOfMonth > currentMonth -> -1
            //기준 월과 같은 월이면 0 반환
            pivotLastDayOfMonth >= currentMonth -> 0
            //기준 월보다 이후 월이면 1 반환
            else -> 1
        }

    }
}
