package com.dradalia.talsaro.rollbook.qr

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerListener
import java.util.Calendar
import java.util.Locale

/**
 * The roll-book alarm setting screen's callbacks. The time picker's confirmed time is stored as the
 * alarm time in "HHmm" form (as AlarmScheduler reads it); the day setting screen stores the days
 * itself, so its result only refreshes the labels.
 */
class RollbookAlarmSettingCallbacks(private val activity: RollbookAlarmSettingActivity) :
    TimePickerListener, ActivityResultCallback<ActivityResult> {

    override fun onTimeSet(view: TimePicker, calendar: Calendar) {
        activity.hourOfDay = calendar[Calendar.HOUR_OF_DAY]
        activity.minute = calendar[Calendar.MINUTE]
        activity.userPreference.rollbookAlarmTime =
            String.format(Locale.US, "%02d%02d", activity.hourOfDay, activity.minute)
        activity.updateDateTimeLabels()
    }

    override fun onActivityResult(result: ActivityResult) {
        activity.updateDateTimeLabels()
    }
}
