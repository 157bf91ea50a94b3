package com.dradalia.talsaro.picker

import android.content.Context
import java.util.Calendar

/**
 * A TimePickerDialog2 whose listener always vets the picked time (see OnTimeSetListener).
 */
class CustomTimePickerDialog(
    context: Context,
    listener: OnTimeSetListener,
    calendar: Calendar,
    is24HourView: Boolean,
    minuteInterval: Int,
    roundUp: Boolean,
    positiveText: String?,
    negativeText: String?,
) : TimePickerDialog2(context, listener, calendar, is24HourView, minuteInterval, roundUp, positiveText, negativeText) {
    interface TimeSelectionListener : OnTimeSetListener
}
