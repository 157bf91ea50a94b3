/*
 * Turns the hour and minute picked in a time dialog into a Calendar for today at that time, keeps
 * it on the return-time field's tag, shows it formatted, then moves focus to that field.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.dradalia.talsaro.R
import java.util.Calendar
import util.DateHelper

class ReturnTimePickedListener(private val activity: ReturnHomeWriteActivity) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        String.format("%02d%02d", hour, minute)
        val cldTime = Calendar.getInstance()
        // Only hour and minute are replaced, so seconds and milliseconds stay current: picking
        // 9:05 at 14:30:12 gives today 09:05:12.
        cldTime.timeInMillis = System.currentTimeMillis()
        cldTime[Calendar.HOUR_OF_DAY] = hour
        cldTime[Calendar.MINUTE] = minute
        val time = cldTime.time

        activity.binding.edtReturnTime.tag = cldTime
        activity.binding.edtReturnTime.text =
            DateHelper.format(time, activity.getString(R.string.dateformat_Hmm))

        activity.binding.edtReturnTime.requestFocusFromTouch()
    }
}
