/*
 * Writes a date picked in the dialog to the write screen's day button, both as display text and as
 * a yyyy-MM-dd tag, and copies that tag into the calendar model's event date.
 */
package com.dradalia.talsaro.calendar

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.dradalia.talsaro.StringResourceIds
import util.DateTimeHelper
import java.util.Calendar

class CalendarWriteDateSetListener(val activity: CalendarWriteActivity) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // monthOfYear is zero-based like Calendar.MONTH, so it is set without adjustment.
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        activity.binding.btnSelectDay.text = DateTimeHelper.format(
            calendar,
            activity.getString(StringResourceIds.dateformat_yyyyMdEEE)
        )
        activity.binding.btnSelectDay.tag = DateTimeHelper.format(calendar, "yyyy-MM-dd")

        activity.calendarModel.date_event = activity.binding.btnSelectDay.tag as String
    }
}
