/*
 * Receives the time picked in a TimePicker and writes it as "HH:mm" into the given WorkTimeModel:
 * mode 0 sets time_start, and any other mode sets time_end. The model is changed in place and then
 * passed with its list position to AdminWorkTimeActivity.updateTime.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.worktime.WorkTimeModel
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerListener
import java.util.Calendar
import util.DateTimeHelper

class WorkTimePickerListener(
    val model: WorkTimeModel,
    val activity: AdminWorkTimeActivity,
    val position: Int,
    val mode: Int
) : TimePickerListener {
    override fun onTimeSet(picker: TimePicker, calendar: Calendar) {
        val count = position
        val workTimeActivity = activity
        val workTime = model
        when (mode) {
            0 -> {
                workTime.time_start = DateTimeHelper.format(calendar, "HH:mm")
                workTimeActivity.updateTime(workTime, count)
            }

            else -> {
                workTime.time_end = DateTimeHelper.format(calendar, "HH:mm")
                workTimeActivity.updateTime(workTime, count)
            }
        }
    }
}
