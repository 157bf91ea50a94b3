/*
 * Passes the Calendar from the custom time picker to the event's callback unchanged.
 */
package com.dradalia.talsaro.pin.notice

import com.dradalia.talsaro.picker.TimePickerListener
import java.util.Calendar

class TimePickedListener(private val uiEvent: TimePicker) : TimePickerListener {
    override fun onTimeSet(view: com.dradalia.talsaro.picker.TimePicker, calendar: Calendar) {
        uiEvent.onCompleted(calendar)
    }
}
