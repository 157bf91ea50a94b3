/*
 * Sets a default poll end date when the dialog completes: thirty days after the calendar held by
 * CalendarHolder, with the minutes rounded down. The result goes into endDateHelper and into the
 * end date and end time labels, and the calendar itself is stored as the end time label's tag.
 * Cancelling changes nothing.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import util.CalendarHolder
import util.DateTimeHelper
import java.util.Calendar
import kotlin.math.floor

class PollWriteEndDateListener(@JvmField val activity: PollWriteActivity) : CompletionCallback {

    override fun onCompleted(reason: String?) {
        with(CalendarHolder.getInstance().latestCalendar) {
            this.add(Calendar.DAY_OF_YEAR, 30)

            // 10분 단위로 내림한다.
            val minute5_10 = floor(this@with.get(Calendar.MINUTE) / 10.toDouble()).toInt() * 10
            this@with.set(Calendar.MINUTE, minute5_10)

            activity.endDateHelper.endYear = this@with.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so January is stored as 0.
            activity.endDateHelper.endMonth = this@with.get(Calendar.MONTH)
            activity.endDateHelper.endDay = this@with.get(Calendar.DAY_OF_MONTH)
            activity.endDateHelper.endHour = this@with.get(Calendar.HOUR_OF_DAY)
            activity.endDateHelper.endMin = this@with.get(Calendar.MINUTE)

            activity.binding.includedPollBottomLayout.lblEndDate.text = DateTimeHelper.format(this@with, activity.getString(StringResourceIds.date_short_yMdE))
            activity.binding.includedPollBottomLayout.lblEndTime.tag = this@with
            // Uses the same four-digit hour and minute format as the time picker path; for
            // example, 14:30 gives "1430".
            activity.binding.includedPollBottomLayout.lblEndTime.text = with(DateTimeHelper) { String.format("%02d%02d", activity.endDateHelper.endHour, activity.endDateHelper.endMin).convertFromHourOfDay() }
        }
    }

    override fun onCancelled(backButtonPressed: Boolean) {
        // do nothing
    }
}
