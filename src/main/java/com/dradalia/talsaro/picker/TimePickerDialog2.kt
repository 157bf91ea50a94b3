package com.dradalia.talsaro.picker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import java.util.Calendar

/**
 * A time dialog over TimePicker: opens at calendar's time (minutes on minuteInterval steps,
 * rounded up when roundUp is set, else down) and hands the confirmed time to callBack. An
 * OnTimeSetListener gets it only when its isValidTime accepts it.
 */
open class TimePickerDialog2 @JvmOverloads constructor(
    context: Context,
    private val callBack: TimePickerListener?,
    private val calendar: Calendar,
    is24HourView: Boolean,
    minuteInterval: Int,
    roundUp: Boolean,
    positiveText: String? = null,
    negativeText: String? = null,
) : AlertDialog(context) {
    private val timePicker = TimePicker(context, is24HourView, minuteInterval)

    /** Handles the dialog's buttons; BUTTON_POSITIVE (-1) confirms the shown time. */
    val listener = DialogInterface.OnClickListener { _, which ->
        if (which == DialogInterface.BUTTON_POSITIVE && callBack != null) {
            val picked = timePicker.getTime(calendar)
            if (callBack !is OnTimeSetListener || callBack.isValidTime(picked)) {
                callBack.onTimeSet(timePicker, picked)
            }
        }
    }

    init {
        timePicker.setTime(calendar, roundUp)
        setView(timePicker)
        setButton(BUTTON_POSITIVE, positiveText ?: context.getString(android.R.string.ok), listener)
        setButton(BUTTON_NEGATIVE, negativeText ?: context.getString(android.R.string.cancel), listener)
    }
}
