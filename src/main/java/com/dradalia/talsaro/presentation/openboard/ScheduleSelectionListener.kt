/*
 * Connects the schedule picker to the write activity. A chosen item is stored and the options menu
 * is rebuilt. Before the dialog opens, a scheduled time that is no longer valid is cleared along
 * with the tentative selection.
 */
package com.dradalia.talsaro.presentation.openboard

import schedule.ScheduleSettingListener

class ScheduleSelectionListener(private val activity: OpenBoardWriteActivity) : ScheduleSettingListener {
    override fun onItemSelected(itemViewRes: Int) {
        activity.selectedItemViewRes = itemViewRes
        activity.invalidateOptionsMenu()
    }

    override fun showScheduleDialog() {
        if (!activity.scheduleSettingDialog.isValidScheduledTimeAtCurrent(activity.binding.layoutSendingTypeRoot.scheduledTime)) {
            activity.binding.layoutSendingTypeRoot.scheduledTime = null
            activity.scheduleSettingDialog.setTemporarySelectedItemByViewRes(-1)
        }
        activity.scheduleSettingDialog.show()
    }
}
