/*
 * Connects the schedule setting dialog to the poll writing screen. Choosing an item stores it as
 * sendingType and rebuilds the options menu. Before the dialog is shown, a stored scheduled time
 * that is no longer valid at the current moment is cleared.
 */
package com.dradalia.talsaro.poll

import schedule.ScheduleSettingListener

class PollWriteScheduleListener(@JvmField val activity: PollWriteActivity) : ScheduleSettingListener {

    override fun onItemSelected(itemId: Int) {
        activity.sendingType = itemId
        activity.invalidateOptionsMenu()
    }

    override fun showScheduleDialog() {
        val dialog = activity.scheduleSettingDialog
        val isScheduledTimeValid = dialog.isValidScheduledTimeAtCurrent(activity.binding.layoutSendingTypeRoot.scheduledTime)
        if (!isScheduledTimeValid) {
            activity.binding.layoutSendingTypeRoot.scheduledTime = null
            // The dialog's temporary selection is reset to -1 together with the cleared scheduled
            // time.
            activity.scheduleSettingDialog.setTemporarySelectedItemByViewRes(-1)
        }
        activity.scheduleSettingDialog.show()
    }

}
