/*
 * Passes sending-type and schedule-dialog events from the schedule setting UI to
 * NoticeWriteActivity.
 */
package com.dradalia.talsaro.presentation.notice

import schedule.ScheduleSettingListener

class NoticeWriteScheduleListener(
    @JvmField val activity: NoticeWriteActivity,
) : ScheduleSettingListener {
    override fun onItemSelected(sendingType: Int) {
        activity.sendingType = sendingType
        // Rebuilds the options menu so it reflects the new sending type.
        activity.invalidateOptionsMenu()
    }

    override fun showScheduleDialog() {
        // Clears a scheduled time that is no longer valid before reopening the dialog
        if (!activity.scheduleSettingDialog.isValidScheduledTimeAtCurrent(activity.binding.layoutSendingTypeRoot.scheduledTime)) {
            activity.binding.layoutSendingTypeRoot.scheduledTime = null
            // -1 resets the dialog's temporary selection together with the cleared time.
            activity.scheduleSettingDialog.setTemporarySelectedItemByViewRes(-1)
        }
        activity.scheduleSettingDialog.show()
    }
}
