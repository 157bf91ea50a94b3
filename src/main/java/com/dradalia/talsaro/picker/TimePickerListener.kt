package com.dradalia.talsaro.picker

import java.util.Calendar

/**
 * Receives the time a TimePickerDialog2 confirms: the dialog's initial calendar with the picked
 * hour and minute.
 */
interface TimePickerListener {
    fun onTimeSet(view: TimePicker, calendar: Calendar)
}
