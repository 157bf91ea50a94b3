/*
 * Takes each SimpleAttendanceStatus emitted for the loaded month and pushes it into the fragment's
 * views. Null values, such as the view model's initial one, are ignored. A non-null value first
 * resolves any pending initialCalendar by showing that day's record and selecting it. Then it
 * hands the attendance list to the current page's calendar and rebuilds the present and absence
 * count labels.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent

import attendance.calendar.CalendarViewHolder
import com.talsaro.common.ext.getViewHolderForAdapterPosition
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.flow.FlowCollector
import util.DateTimeHelper

class AttendanceStatusCollector(private val fragment: SimpleAttdParentFragment) : FlowCollector<SimpleAttendanceStatus?> {
    override suspend fun emit(value: SimpleAttendanceStatus?) {
        value?.let { rollbook->
            // The pending initial date is applied once, then cleared
            fragment.initialCalendar?.let { calendar ->
                val attendance = rollbook.attendances?.find {
                    // The day is matched by plain string equality between date_attended and the
                    // pending date formatted as yyyy-MM-dd; with no match, showAttendanceInfo
                    // receives null.
                    it.date_attended == DateTimeHelper.format(calendar, "yyyy-MM-dd")
                }
                fragment.showAttendanceInfo(attendance,calendar.timeInMillis)
                // Storing it here lets PageChangeCallback re-mark this day when pages change
                // later.
                fragment.viewModel.sfSelectedCalendarDate.value = calendar.timeInMillis
                fragment.initialCalendar = null
            }

            val currentPosition = fragment.binding.viewpager
            // If the current page has no bound view holder yet, no calendar receives the list
            // here.
            currentPosition.getViewHolderForAdapterPosition(currentPosition.currentItem)?.let { viewholder ->
                rollbook.attendances?.let {
                    (viewholder as CalendarViewHolder).calendarContainer.setData(it)
                }
            }

            // The label is the localized prefix, a space and the number of records with status
            // "present"; for example, three such records give the prefix followed by 3, and a null
            // list gives 0.
            fragment.viewModel.sfAttdCount.value = "${fragment.getString(
                StringResourceIds.rollbook_status_attendance
            )} ${rollbook.attendances?.count {
                it.status == "present"
            } ?: 0}"
            // Counted the same way for "absence"; records with any other status go into neither
            // count.
            fragment.viewModel.sfAbsenceCount.value = "${fragment.getString(
                StringResourceIds.rollbook_status_absence
            )} ${rollbook.attendances?.count {
                it.status == "absence"
            } ?: 0}"
        }
    }

}
