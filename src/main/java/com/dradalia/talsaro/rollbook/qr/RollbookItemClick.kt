/*
 * Immutable click event for a rollbook item, carrying the day's calendar, its attendance status
 * and the selectedClass value.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceStatus
import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class RollbookItemClick(
    val calendar: Calendar,
    val attendanceStatus: AttendanceStatus,
    val selectedClass: Long
) : StableConstants()
