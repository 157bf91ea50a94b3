/*
 * Applies a day selection: it stores the selected time, moves the view pager by a number of month
 * pages, marks the day on the current page's calendar and shows the given record. The first
 * argument is a relative offset from the current page, not an absolute position.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent

import app.databinding.SimpleAttdParentBinding
import attendance.calendar.CalendarViewHolder
import com.talsaro.common.ext.getViewHolderForAdapterPosition
import com.talsaro.data.model.simpleAttendance.SimpleAttendance

class CalendarSelectionHandler(private val fragment: SimpleAttdParentFragment) : Function3<Int, Long, SimpleAttendance?,Unit> {
    override fun invoke(position: Int, timeInMillis: Long, attendance: SimpleAttendance?) {
        // This is set before the page move so that PageChangeCallback reads the new day when it
        // re-marks the selection on the new page.
        fragment.viewModel.sfSelectedCalendarDate.value = timeInMillis
        val currentPosition = (fragment.binding as SimpleAttdParentBinding).viewpager

        if (position != 0) {
            currentPosition.setCurrentItem(currentPosition.currentItem + position, true)
        }
        // After the move, currentItem already points to the target page, but that page's view
        // holder may not be bound yet, and then nothing is marked here.
        currentPosition.getViewHolderForAdapterPosition(currentPosition.currentItem)?.let {
            (it as CalendarViewHolder).calendarContainer.setSelectedDate(timeInMillis)
        }
        fragment.showAttendanceInfo(attendance,timeInMillis)
    }
}
