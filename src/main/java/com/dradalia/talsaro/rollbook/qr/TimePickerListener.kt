/*
 * Writes the picked time into the adjust activity's estimated time as HH:mm and logs the full
 * picked date and time.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.picker.OnTimeSetListener
import com.dradalia.talsaro.picker.TimePicker
import java.util.Calendar
import logging.LazyLogFacade
import util.DateTimeHelper

// ── RollbookAttendanceAdjustActivity listener ─────────────────────────────────

class TimePickerListener(
    private val activity: RollbookAttendanceAdjustActivity
) : OnTimeSetListener {
    /**
     * Accepts every time, so the picker never rejects a selection.
     */
    override fun isValidTime(calendar: Calendar): Boolean {
        return true
    }

    override fun onTimeSet(view: TimePicker, calendar: Calendar) {
        // Only hours and minutes are kept; the date part of the calendar is dropped.
        activity.viewModel.sfEstimatedTime.value = DateTimeHelper.format(calendar, "HH:mm")
        LazyLogFacade.v(activity.TAG) { "OnTimeSetListener onTimeSet(" + DateTimeHelper.format(calendar, "dd-MM-yyyy HH:mm:ss") + ")" }
    }
}
