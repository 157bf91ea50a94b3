/*
 * Holds one calendar day cell: its month and day number, whether it is today or in the selected
 * month, and that day's attendance record, which may be null.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.Attendance
import com.dradalia.talsaro.presentation.core.StableConstants

data class CalendarDayItem(
    val month: Int,
    val dayOfMonth: Int,
    val isToday: Boolean,
    val isSelectedMonth: Boolean,
    val selectedAttendance: Attendance?
) : StableConstants() {

    // Text form uses the event name OnDayItemClick.
    override fun toString(): String =
        "OnDayItemClick(month=$month, dayOfMonth=$dayOfMonth, isToday=$isToday, isSelectedMonth=$isSelectedMonth, selectedAttendance=$selectedAttendance)"
}
