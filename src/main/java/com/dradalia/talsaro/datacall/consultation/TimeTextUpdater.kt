/*
 * Acts as the picker callback that shows a chosen time in the given text view.
 */
package com.dradalia.talsaro.datacall.consultation

import androidx.appcompat.widget.AppCompatTextView
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerListener
import util.DateTimeHelper
import java.util.Calendar

// Writes the picked time into the text view as HH:mm
class TimeTextUpdater(private val textView: AppCompatTextView) : TimePickerListener {
    override fun onTimeSet(picker: TimePicker, calendar: Calendar) {
        val companionObject = ConsultationSettingActivity.Companion
        // Only the hour and minute of the Calendar are shown; the date part is dropped.
        val formatted = DateTimeHelper.format(calendar, "HH:mm")
        textView.text = formatted
    }
}
