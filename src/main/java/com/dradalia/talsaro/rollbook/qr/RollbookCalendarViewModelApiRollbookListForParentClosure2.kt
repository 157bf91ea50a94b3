/*
 * Handles a successful parent attendance-list response for the displayed month. It rebuilds the
 * view model's day-to-record map and present-day list and marks each dated record's day in the
 * check map. For the current month it may publish today's record and set the activity-wide change
 * flag. It raises a day event when a push notification targets a day in this month, then refreshes
 * and tracks the view.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import logging.LazyLogFacade
import util.DateTimeHelper
import java.util.Calendar

internal class RollbookCalendarViewModelApiRollbookListForParentClosure2(
    private val viewModel: RollbookCalendarViewModel,
    private val targetCalendar: Calendar?,
    private val hasNotificationId: Boolean,
    private val currentMonth: Int,
    private val isCurrentMonth: Boolean
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        // Checked days from the previous load are cleared first, so only days from this response
        // end up marked.
        viewModel.mCheckAttendanceMap?.clearCheckedMonth()
        @Suppress("UNCHECKED_CAST")
        val records = response.body as ArrayList<Attendance>?
        // Both collections are reset for every body, so an empty month keeps no earlier entries.
        viewModel.attendanceMap.clear()
        viewModel.children.clear()
        // An empty or missing body for the current month resets the shared change flag to false;
        // for other months the flag keeps its old value.
        if ((records == null || records.isEmpty()) && isCurrentMonth) {
            QrRollBookMainActivity.isRollbookChanged = false
        }
        if (records != null && records.isNotEmpty()) {
            for (record in records) {
                // Records with a null date_attended are skipped: they are not mapped, not marked
                // checked and not counted as present.
                val dateAttended = record.date_attended?.toInt()
                if (dateAttended != null) {
                    viewModel.attendanceMap[dateAttended] = record
                    viewModel.mCheckAttendanceMap?.updateCheckedDay(dateAttended, true)

                    // Only days whose status the present check accepts against fakeAttendItemMap
                    // join children, while every dated record is still mapped and marked.
                    if (AttendanceMenu.isPresentStatus(viewModel.fakeAttendItemMap, record.status)) {
                        viewModel.children.add(dateAttended)
                    }
                }
            }

            if (isCurrentMonth) {
                if (viewModel.mCheckAttendanceMap?.checkedCountOfMonth ?: 0 > 0) {
                    val todayCalendar = Calendar.getInstance()
                    val nowDay = todayCalendar[Calendar.DAY_OF_MONTH]

                    // Today is read from the device clock; if that day has no record,
                    // attendanceToday keeps its previous value.
                    viewModel.attendanceMap[nowDay]?.let {
                        viewModel.attendanceToday.value = it
                    }
                    QrRollBookMainActivity.isRollbookChanged = true
                } else {
                    QrRollBookMainActivity.isRollbookChanged = false
                }
            }
        }

        // open the day targeted by a push notification
        if (DateTimeHelper.isSameMonth(viewModel.calendar, targetCalendar) && hasNotificationId && targetCalendar != null) {
            val month = targetCalendar.get(Calendar.MONTH)
            val day = targetCalendar.get(Calendar.DAY_OF_MONTH)
            // currentMonth must use the zero-based numbering of Calendar.MONTH, where March is 2,
            // or this match never succeeds.
            if (month == currentMonth) {
                LazyLogFacade.i(viewModel.TAG) {
                    buildTargetCalendarLog(
                        targetCalendar
                    )
                }

                // The event fires only when the targeted day has a record in this response.
                viewModel.attendanceMap[day]?.run {
                    viewModel.fireEvent(CalendarDayItem(month, day, false, true, this))
                }
            }
        }

        // These calls run for empty and non-empty bodies alike, as in the failure handler.
        viewModel.updateView()
        viewModel.trackAttendanceView()
    }

    companion object {
        private fun buildTargetCalendarLog(targetCalendar: Calendar): String {
            val sb = StringBuilder()
            sb.append("push targetCalendar date=")
            sb.append(targetCalendar.time)

            return sb.toString()
        }
    }
}
