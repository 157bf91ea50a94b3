/*
 * Connects the sending-type selector to MedicationWriteActivity. Choosing a type stores it and
 * rebuilds the options menu, and opening the schedule picker first drops a stored time that is no
 * longer valid.
 */
package com.dradalia.talsaro.presentation.medication

import app.databinding.ActivityMedicationBinding
import schedule.ScheduleSettingListener

class ScheduleDialogListener(private val activity: MedicationWriteActivity, private val binding: ActivityMedicationBinding) : ScheduleSettingListener {
    override fun onItemSelected(sendingType: Int) {
        activity.sendingType = sendingType
        activity.invalidateOptionsMenu()
    }

    override fun showScheduleDialog() {
        activity.scheduleDialog.apply {
            if (!isValidScheduledTimeAtCurrent(this@ScheduleDialogListener.binding.layoutSendingTypeRoot.scheduledTime)) {
                this@ScheduleDialogListener.binding.layoutSendingTypeRoot.scheduledTime = null
                activity.scheduleDialog.setTemporarySelectedItemByViewRes(-1)
            }
        }
        // The dialog's keepUpToday follows the selected state of the today toggle in the child
        // info, read each time the dialog opens.
        activity.scheduleDialog.keepUpToday = activity.binding.includedLayoutMedicationChildInfo.llToday.isSelected
        activity.scheduleDialog.show()
    }
}
