/*
 * Serves two host screens from one listener: pull-to-refresh on a poll list screen and the time
 * picker on a poll writing screen. Each callback casts the stored activity to the screen type it
 * expects, so a listener built with another activity fails with a ClassCastException once that
 * callback fires.
 */
package com.dradalia.talsaro.poll

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerListener
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import util.DateTimeHelper
import java.util.Calendar

class PollActivityListener(@JvmField val activity: TemplateAppCompatActivity) : SwipeRefreshLayout.OnRefreshListener, TimePickerListener {

    override fun onRefresh() {
        val listActivity = activity as CallingPollListActivity
        // Clears next before calling apiNoticeList, so the request runs with no next value set.
        listActivity.next = null
        listActivity.apiNoticeList()
    }

    override fun onTimeSet(picker: TimePicker, calendar: Calendar) {
        val writeActivity = activity as PollWriteActivity
        // The picked hour and minute are checked together with the end date already held in
        // endDateHelper. An invalid time leaves the stored values, the tag and the label
        // unchanged.
        val isValidEndDate = writeActivity.isValidEndDate(writeActivity.endDateHelper.endYear, writeActivity.endDateHelper.endMonth, writeActivity.endDateHelper.endDay,
            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
        if (isValidEndDate) {
            writeActivity.endDateHelper.endHour = calendar[Calendar.HOUR_OF_DAY]
            writeActivity.endDateHelper.endMin = calendar[Calendar.MINUTE]
            writeActivity.binding.includedPollBottomLayout.lblEndTime.tag = calendar
            // Hour and minute are zero-padded into four digits before convertFromHourOfDay formats
            // them; for example, 9:05 becomes "0905".
            writeActivity.binding.includedPollBottomLayout.lblEndTime.text = with(DateTimeHelper) { String.format("%02d%02d", writeActivity.endDateHelper.endHour, writeActivity.endDateHelper.endMin).convertFromHourOfDay() }
        }
    }

}
