/*
 * Time picker listener for one slot of RollbookAttendanceActivity. isValidTime rejects a picked
 * time later than now only when the activity's selected date is today, and shows a toast when it
 * does. onTimeSet passes the picked calendar on to the activity's reason dialog.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.OnTimeSetListener
import util.DateHelper
import java.util.Calendar

class RollbookTimePickerListener (
    private val slot: Int,
    private val activity: RollbookAttendanceActivity
) : OnTimeSetListener {
    /**
     * Passes the slot and calendar to both the change-reason dialog and its completion callback.
     */
    override fun onTimeSet(view: TimePicker, calendar: Calendar) {
        activity.showReasonDialog(
            slot,
            calendar,
            RollbookAttendanceTimeCompletionCallback(activity, slot, calendar)
        )
    }

    override fun isValidTime(calendar: Calendar): Boolean {
        val selectedCal = activity.viewModel.selectedCal
        // selectedCal must be set, or the !! throws. Example: if the selected date is today, now
        // is 09:00 and the user picks 10:30, the check returns false. Future times on any other
        // day pass.
        if (DateHelper.isToday(selectedCal!!) && calendar.after(Calendar.getInstance())) {
            activity.showAlertToast(StringResourceIds.rollbook_not_available_future_time)
            return false
        }
        return true
    }
}
