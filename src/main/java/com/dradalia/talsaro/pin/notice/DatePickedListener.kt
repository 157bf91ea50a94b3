/*
 * Turns a date chosen in the platform date dialog into a Calendar and hands it to the event's
 * callback.
 */
package com.dradalia.talsaro.pin.notice

import android.app.DatePickerDialog
import java.util.Calendar

class DatePickedListener(private val uiEvent: DatePicker) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        // Hour, minute and second keep the current moment's values, and month stays zero-based as
        // the dialog supplies it.
        cal.set(year, month, dayOfMonth)
        uiEvent.onCompleted(cal)
    }
}
