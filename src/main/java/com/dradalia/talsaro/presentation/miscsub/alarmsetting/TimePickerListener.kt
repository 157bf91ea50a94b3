package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.app.TimePickerDialog
import android.widget.TimePicker

class TimePickerListener(
    private val type: Int,
    private val fragment: AppAlarmSettingFragment,
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        // Zero-padded 24-hour "HHmm", e.g. 7:05 becomes "0705" and 22:30 becomes "2230".
        val timeString = String.format("%02d%02d", hourOfDay, minute)
        // Type 0 sets the night-off start; the fragment's END_TIME (1) sets the end; any other type
        // is ignored.
        when(type) {
            0 -> fragment.viewModel.updateNightOffStartTime(timeString)
            fragment.END_TIME -> fragment.viewModel.updateNightOffEndTime(timeString)
        }
    }
}
