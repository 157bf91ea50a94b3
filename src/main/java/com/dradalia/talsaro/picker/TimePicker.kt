package com.dradalia.talsaro.picker

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Hour, minute and (12-hour view only) AM/PM wheels over the platform NumberPicker. The minute
 * wheel steps by minuteInterval, e.g. 10 gives 00, 10, ... 50.
 */
class TimePicker(context: Context, private val is24HourView: Boolean, minuteInterval: Int) :
    LinearLayout(context) {
    private val step = minuteInterval.coerceIn(1, 60)
    private val hourPicker = NumberPicker(context)
    private val minutePicker = NumberPicker(context)
    private val amPmPicker = NumberPicker(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        hourPicker.minValue = if (is24HourView) 0 else 1
        hourPicker.maxValue = if (is24HourView) 23 else 12
        hourPicker.setFormatter { String.format("%02d", it) }
        minutePicker.minValue = 0
        minutePicker.maxValue = 59 / step
        minutePicker.displayedValues = Array(59 / step + 1) { String.format("%02d", it * step) }
        amPmPicker.minValue = 0
        amPmPicker.maxValue = 1
        amPmPicker.displayedValues = DateFormatSymbols.getInstance().amPmStrings
        if (!is24HourView) addView(amPmPicker)
        addView(hourPicker)
        addView(minutePicker)
    }

    /**
     * Shows the calendar's time; a minute off the step goes to the next step when roundUp is set
     * (carrying into the hour), else to the step below.
     */
    fun setTime(calendar: Calendar, roundUp: Boolean) {
        val time = calendar.clone() as Calendar
        val minute = time[Calendar.MINUTE]
        if (roundUp && minute % step != 0 && minute - minute % step + step <= 59) {
            time[Calendar.MINUTE] = minute - minute % step + step
        } else if (roundUp && minute % step != 0) {
            time.add(Calendar.MINUTE, 60 - minute)
        }
        val hour = time[Calendar.HOUR_OF_DAY]
        if (is24HourView) {
            hourPicker.value = hour
        } else {
            hourPicker.value = if (hour % 12 == 0) 12 else hour % 12
            amPmPicker.value = if (hour < 12) 0 else 1
        }
        minutePicker.value = time[Calendar.MINUTE] / step
    }

    /** A copy of base with the shown hour and minute, seconds cleared. */
    fun getTime(base: Calendar): Calendar {
        val hour = if (is24HourView) hourPicker.value else hourPicker.value % 12 + 12 * amPmPicker.value
        return (base.clone() as Calendar).apply {
            this[Calendar.HOUR_OF_DAY] = hour
            this[Calendar.MINUTE] = minutePicker.value * step
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }
    }
}
