/*
 * Relays sending-type choices to the activity: the selected view id becomes sendingType, and then
 * the options menu and delete-file layout are refreshed from it. Before the schedule dialog opens,
 * a stale scheduled time is cleared.
 */
package com.dradalia.talsaro.presentation.album

import schedule.ScheduleSettingListener

class SendingTypeListener(private val activity: AlbumWriteActivity): ScheduleSettingListener {

    override fun onItemSelected(selectedViewId: Int) {
        activity.sendingType = selectedViewId
        activity.invalidateOptionsMenu()
        activity.setDeleteFileLayoutVisibility(activity.sendingType)
    }

    override fun showScheduleDialog() {

            // Clear a scheduled time that is no longer valid before showing the dialog
            if (!activity.scheduleSettingDialog.isValidScheduledTimeAtCurrent(activity.binding.layoutSendingTypeRoot.scheduledTime)) {
                activity.binding.layoutSendingTypeRoot.scheduledTime =null
                // -1 clears the dialog's temporary selection.
                activity.scheduleSettingDialog.setTemporarySelectedItemByViewRes(-1)
            }
            activity.scheduleSettingDialog.show()
    }
}
