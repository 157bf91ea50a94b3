/*
 * Forwards the time chosen in a TimePicker, together with the button this listener was created
 * for, to the activity's bindTimeToButton.
 */
package com.dradalia.talsaro.rollbook.qr

import android.widget.Button
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerListener
import java.util.Calendar

class DefaultTimeSetListener(
    val activity: RollbookSetDefaultTimeActivity,
    val button: Button
) : TimePickerListener {
    override fun onTimeSet(view: TimePicker, calendar: Calendar) {
        activity.bindTimeToButton(button, calendar)
    }
}
