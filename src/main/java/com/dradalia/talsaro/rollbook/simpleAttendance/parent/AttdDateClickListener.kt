/*
 * Opens a date picker seeded with the month of the page the view pager shows, and routes the
 * picked day through CalendarSelectionHandler. It works out how many month pages to move and looks
 * up the day's record in the view model's current data. When the day is in another month, it
 * stores the date as fragment.initialCalendar so that AttendanceStatusCollector can select it once
 * that month loads.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent

import android.view.View
import util.DateTimeHelper
import app.databinding.SimpleAttdParentBinding
import app.dialog.DatePickerDialog2
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.BottomSheetShowListener
import java.util.Calendar

class AttdDateClickListener(private val fragment: SimpleAttdParentFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectedView = (fragment.binding as SimpleAttdParentBinding).viewpager.currentItem

        val calendar = Calendar.getInstance()
        // The adapter's item id for a page is used as that month's time in millis.
        calendar.timeInMillis = fragment.calendarAdapter.getItemId(selectedView)
        DatePickerDialog2(
            fragment.requireContext(),
            fragment.calendarAdapter.getItemId(selectedView),
        ) { dialog, date ->
            // The picked day is selected on its month's page: the shown month's data is read
            // at once, another month's once its data arrives (initialCalendar).
            val offset = (date[Calendar.YEAR] - calendar[Calendar.YEAR]) * 12 + date[Calendar.MONTH] - calendar[Calendar.MONTH]
            val attendance = fragment.viewModel.sfAttendances.value?.attendances?.find {
                it.date_attended == DateTimeHelper.format(date, "yyyy-MM-dd")
            }
            if (offset != 0) fragment.initialCalendar = date
            // The record is passed only for offset 0, because sfAttendances still holds the shown
            // month's data.
            CalendarSelectionHandler(fragment).invoke(offset, date.timeInMillis, attendance.takeIf { offset == 0 })
            dialog.dismiss()
        }.also {
            it.setOnShowListener(BottomSheetShowListener(3))
        }.show()
    }
}
