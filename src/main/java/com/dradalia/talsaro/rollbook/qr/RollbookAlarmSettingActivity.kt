/*
 * Lets the user switch the attendance alarm on or off and choose its time and weekdays, with the
 * state kept in UserPreference. initializeViews wires the click and checked listeners, then
 * restores the switch and labels from the stored preferences. The time and day pickers open only
 * while the switch is checked, and their results go to RollbookAlarmSettingCallbacks instances.
 * Pressing back saves: an alarm is scheduled only if the switch is on, and a toast confirms.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import analytics.GoogleAnalyticsTracker
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.picker.TimePickerDialog2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AttendanceAlarmSettingBinding
import java.util.Calendar
import javax.inject.Inject
import board.cache.UserPreference
import util.DateTimeHelper
import util.isNotNull

@AndroidEntryPoint
public class RollbookAlarmSettingActivity :
	RollbookAlarmSettingActivityBase(),
	View.OnClickListener {
	@Inject
	lateinit var userPreference: UserPreference

	@Inject
	lateinit var knAlarmManager: AlarmScheduler

	/**
	 * Index order matches both the comma-separated day string in preferences and selectedDays,
	 * starting with Monday at index 0.
	 */
	@JvmField
	val dayNames = intArrayOf(
		R.string.monday,
		R.string.tuesday,
		R.string.wednesday,
		R.string.thursday,
		R.string.friday,
		R.string.saturday,
		R.string.sunday,
	)
	/**
	 * One flag per entry of dayNames, refreshed from preferences in updateDateTimeLabels and sent
	 * to DateSettingActivity as the "alarmDays" extra.
	 */
	@JvmField
	val selectedDays = BooleanArray(7) { false }
	var hourOfDay = -1
	var minute = -1


	override val bindingInflater: (LayoutInflater) -> AttendanceAlarmSettingBinding
		get() = AttendanceAlarmSettingBinding::inflate


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}


	/**
	 * The checked listener is attached before the saved state is restored, so restoring a saved
	 * "on" state can invoke that listener as the switch changes from unchecked.
	 */
	override fun initializeViews() {
		with(binding as AttendanceAlarmSettingBinding) {
			updateUIToolbar(includedToolbar.toolbar, R.string.attendance_time_alarm)

			switchUseAlarm.setOnClickListener(this@RollbookAlarmSettingActivity)

			lblSetTime.setOnClickListener(this@RollbookAlarmSettingActivity)
			lblSetDate.setOnClickListener(this@RollbookAlarmSettingActivity)
			layoutSetTime.setOnClickListener(this@RollbookAlarmSettingActivity)
			layoutSetDate.setOnClickListener(this@RollbookAlarmSettingActivity)

			switchUseAlarm.setOnCheckedChangeListener(RollbookAlarmSettingCheckedListener(this@RollbookAlarmSettingActivity))

			updateAlarmState(userPreference.isAlarmOn)
			updateDateTimeLabels()
		}
	}

	/**
	 * Checking the switch and writing the preference happen together, so callers need only this
	 * method to keep the switch and the stored flag in step; the labels use a highlight colour
	 * when on and gray when off.
	 */
	fun updateAlarmState(isAlarmOn: Boolean) {
		with(binding as AttendanceAlarmSettingBinding) {
			switchUseAlarm.isChecked = isAlarmOn
			if (isAlarmOn) {
				lblSetTime.setTextColor(getCompatColor(R.color.kidsnotered))
				lblSetDate.setTextColor(getCompatColor(R.color.kidsnotered))
			} else {
				lblSetTime.setTextColor(getCompatColor(R.color.gray_6))
				lblSetDate.setTextColor(getCompatColor(R.color.gray_6))
			}
			userPreference.isAlarmOn = isAlarmOn
		}
	}

	fun updateDateTimeLabels() {
		with(binding as AttendanceAlarmSettingBinding) {
			val alarmTime = userPreference.rollbookAlarmTime
			val alarmDay = userPreference.rollbookAlarmDay

			var alarmDayString = ""
			if (alarmDay != null) {
				// For example, "true,false,true,false,false,false,false" sets indices 0 and 2 and
				// builds the Monday and Wednesday strings, each followed by a space.
				for ((idx, dayString) in alarmDay.split(",").withIndex()) {
					selectedDays[idx] = dayString.toBoolean()
					if (selectedDays[idx]) alarmDayString += "${getString(dayNames[idx])} "
				}
			}

			// The placeholder is shown first and is replaced only when isNotNull accepts the built
			// day string.
			lblSetDate.setText(R.string.select_day)
			if (alarmDayString.isNotNull()) {
				lblSetDate.text = alarmDayString
				GoogleAnalyticsTracker.trackEvent("attendaceAlarm", "apply", alarmDayString)
			}
			// A null stored time leaves the label with null text; otherwise DateTimeHelper formats
			// it with the short time pattern.
			lblSetTime.text = alarmTime?.let { with(DateTimeHelper) { it.convertFromHourOfDay(R.string.time_short_2) } }
		}
	}

	private fun saveAlarmSettings() {
		with(binding as AttendanceAlarmSettingBinding) {
			if (switchUseAlarm.isChecked) knAlarmManager.createAttendanceAlarm()
			GoogleAnalyticsTracker.trackEvent("attendaceAlarm",
				"apply",
				if (switchUseAlarm.isChecked) "on" else "off"
			)
			showToast(R.string.saved, 1)}
	}

	/**
	 * Saving runs on every back press, before the activity finishes.
	 */
	override fun onBackPressed() {
		saveAlarmSettings()
		super.onBackPressed()
	}

	override fun onClick(v: View) {
		with(binding as AttendanceAlarmSettingBinding) {
			when (v) {
				lblSetTime, layoutSetTime -> {
					if (switchUseAlarm.isChecked) {
						val callBack = RollbookAlarmSettingCallbacks(this@RollbookAlarmSettingActivity)
						// The stored time is parsed as "HHmm", and the current time is used when
						// getCalendar returns null.
						val calendar = DateTimeHelper.getCalendar(userPreference.rollbookAlarmTime, "HHmm") ?: Calendar.getInstance()
						TimePickerDialog2(this@RollbookAlarmSettingActivity, callBack, calendar, false, 10, false).show()
					}
				}

				lblSetDate,	layoutSetDate -> {
					if (switchUseAlarm.isChecked) {
						// The day picker starts from the current flags and is told it was opened
						// from the rollbook screen.
						dateSettingLauncher.launch(Intent(this@RollbookAlarmSettingActivity, DateSettingActivity::class.java).apply {
							putExtra("alarmDays", selectedDays)
							putExtra("previousActivity", "rollbook")
						})
					}
				}
			}
		}
	}

	// The same callback object that serves the time picker also receives the day picker's result.
	@JvmField
	val dateSettingLauncher = registerForActivityResult(
		StartActivityForResult(),
		RollbookAlarmSettingCallbacks(this))
}
