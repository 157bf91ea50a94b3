/*
 * When a custom time is confirmed, marks the option tied to the clicked view as selected and
 * stores the calendar as the dialog's custom scheduled time.
 */
package com.dradalia.talsaro.widget

import android.view.View

import java.util.Calendar

class ScheduleSettingConfirmListener constructor(private val dialog: ScheduleSettingDialog, val view: View) :
		OnConfirmListener {
	override fun onConfirm(cal: Calendar) {
		dialog.setTemporarySelectedItemByViewRes(view.id)
		dialog.customScheduledTime = cal
	}
}
