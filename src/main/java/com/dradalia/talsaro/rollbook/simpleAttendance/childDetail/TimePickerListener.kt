/*
 * Connects the time picker to one time flow: validates the user's choice and writes accepted times
 * as "HH:mm" strings. The caller picks the flow to update, such as the in-time or the out-time.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import com.dradalia.talsaro.R
import com.dradalia.talsaro.picker.OnTimeSetListener
import com.dradalia.talsaro.picker.TimePicker
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import logging.LazyLogFacade
import util.DateHelper
import util.DateTimeHelper

class TimePickerListener(
    val timeFlow: MutableStateFlow<String?>,
    val fragment: SimpleAttdChildDetailFragment
): OnTimeSetListener {
    override fun onTimeSet(view: TimePicker, calendar: Calendar) {
        // Example: a picked time of 14:07 is stored as "14:07".
        timeFlow.value = (DateTimeHelper.format(calendar, "HH:mm"))
        LazyLogFacade.v(fragment.TAG) { "사용자가 선택한 시/분: ${calendar.time}" }
    }

    /**
     * Times that are in the future are rejected only when the fragment's date, parsed as
     * yyyy-MM-dd, is today. Such a time shows a toast and returns false.
     */
    override fun isValidTime(calendar: Calendar): Boolean {
        LazyLogFacade.v(fragment.TAG) { "오늘날짜 && 선택한 시/분이 현재 시/분보다 미래 -> 불가능 이라면 사일론트 종료" }
        if (DateHelper.isToday(fragment.date, "yyyy-MM-dd")) {
            // Compared with the current instant: at 10:00 today, picking 10:30 is refused. On any
            // other date, every time returns true.
            if (calendar.after(Calendar.getInstance())) {
                fragment.viewModel.showAlertToast(R.string.rollbook_not_available_future_time)
                return false
            }
        }
        return true
    }
}
