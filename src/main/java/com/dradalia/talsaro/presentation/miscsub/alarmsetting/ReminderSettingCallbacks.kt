/*
 * Handles the results of two pickers for ReminderSettingFragment: a fragment result that carries
 * the chosen days, and a time picker. Each callback writes its value to the fragment's user
 * preference, then refreshes the UI and saves the reminder, in that order.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.prefs.UserPreference
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerListener
import java.util.Calendar

internal class ReminderSettingCallbacks(private val fragment: ReminderSettingFragment) : FragmentResultListener, TimePickerListener {
    override fun onFragmentResult(resultKey: String, bundle: Bundle) {
        // Without a "days" entry the stored days stay unchanged, but the UI is still refreshed and
        // the reminder saved.
        bundle.getString("days")?.let {
            (this.fragment.userPref as UserPreference).reminderAlarmDay = it
        }

        this.fragment.updateUI()
        this.fragment.saveReminder()
    }

    override fun onTimeSet(picker: TimePicker, date: Calendar) {
        // Stores a zero-padded 24-hour HHmm string, so 7:05 PM becomes "1905".
        val time = String.format("%02d%02d", date[Calendar.HOUR_OF_DAY], date[Calendar.MINUTE])

        (this.fragment.userPref as UserPreference).reminderAlarmTime = time

        this.fragment.updateUI()
        this.fragment.saveReminder()
    }
}
