/*
 * Carries one screen state: a calendar that may be null, a count, today's attendance or null, and
 * whether the month has any attendance; as a data class, equal field values make equal states.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.Attendance
import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class ParentUiState(
    val calendar: Calendar?,
    val count: Int,
    val attendanceToday: Attendance?,
    val hasAttendanceInThisMonth: Boolean
) : StableConstants() {

    // Text form uses the event name UpdateActivityUIParent.
    override fun toString(): String =
        "UpdateActivityUIParent(calendar=$calendar, count=$count, attendanceToday=$attendanceToday, hasAttendanceInThisMonth=$hasAttendanceInThisMonth)"
}
