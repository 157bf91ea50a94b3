/*
 * Click handler for the schedule dialog's buttons. Action 0 dismisses the dialog. Any other action
 * checks the selected recommended time and then either confirms it directly or first asks through
 * a confirmation dialog.
 */
package com.dradalia.talsaro.widget

import android.view.View

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.ActivityUtil

class ScheduleSettingClickListener constructor(private val dialog: ScheduleSettingDialog, private val action: Int) :
		View.OnClickListener {
	override fun onClick(v: View?) {
		when (action) {
			0 -> dialog.dismiss()
			else -> {
				val selectedIndex = dialog.temporarySelectedItem
				// -1 means nothing is selected, so the click does nothing. A time that is not
				// available shows a toast and returns before any confirmation.
				if (selectedIndex != -1) {
					val selectedTime = dialog.recommendedTimes[selectedIndex]
					val isAvailable = dialog.isScheduledSendAvailable(selectedTime)
					if (!isAvailable) {
						val activity = with(ActivityUtil) { dialog.context.getActivity() }
						if (activity != null) {
							ToastPopup.show(
									activity, R.string.cant_be_set_before_ten, 2
							)
						}
						return
					}
					// Custom input in the special layout needs an extra confirmation step. Its
					// Send button runs DialogActionCallback with action 1 instead of calling
					// confirmSelection here.
					if (dialog.hasCustomInput && dialog.isSpecialLayout) {
						ConfirmDialogBuilder().with(
								with(ActivityUtil) { dialog.context.getActivity() }
						).content(R.string.send_schedule_now_ask_and_kakaotalk_alert).cancel(R.string.cancel).confirm(
								R.string.send,
								DialogActionCallback(dialog, 1)
						).build().show()

					} else {
						dialog.confirmSelection()
					}
				}
			}
		}
	}
}
