/*
 * Handles the poll end-date picker. It validates the picked day together with the end hour and
 * minute already stored. Only a valid date is stored and shown, formatted, in the bottom layout's
 * end-date label.
 */
package com.dradalia.talsaro.poll

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.dradalia.talsaro.StringResourceIds
import util.DateTimeHelper
import java.util.Calendar

class EndDateSetListener(private val activity: PollWriteActivity) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val act = activity
        val hour = act.endDateHelper.endHour
        val min = act.endDateHelper.endMin
        // An invalid date returns before any state changes, so the stored date and the label keep
        // their previous values.
        if (!act.isValidEndDate(year, month, dayOfMonth, hour, min)) {
            return
        }

        act.endDateHelper.endYear = year
        act.endDateHelper.endMonth = month
        act.endDateHelper.endDay = dayOfMonth

        val c = Calendar.getInstance()
        c.set(year, month, dayOfMonth)

        val cuLblEndDate = act.binding.includedPollBottomLayout.lblEndDate
        val formattedDate = DateTimeHelper.format(c, act.getString(StringResourceIds.date_short_yMdE))
        cuLblEndDate.text = formattedDate
    }
}
