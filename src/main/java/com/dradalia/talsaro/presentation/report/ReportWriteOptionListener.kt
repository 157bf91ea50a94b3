/*
 * Forwards the sending-type picker's events to the report editor. A selection updates the editor's
 * sending type and menu, and a dialog request clears any stored time no longer valid before
 * showing the schedule dialog.
 */
package com.dradalia.talsaro.presentation.report

import schedule.ScheduleSettingListener

class ReportWriteOptionListener(private val activity: ReportWriteActivity) : ScheduleSettingListener {
    override fun onItemSelected(position: Int) {
        activity.sendingType = position
        // Forces the options menu to be rebuilt so it reflects the new sending type.
        activity.invalidateOptionsMenu()
        activity.showWeatherToolTip()
    }

    override fun showScheduleDialog() {
        // The dialog must already exist, or the !! throws.
        activity.scheduleSettingDialog!!.run {
            if (!isValidScheduledTimeAtCurrent(activity.binding.layoutSendingTypeRoot.scheduledTime)) {
                activity.binding.layoutSendingTypeRoot.scheduledTime = null
                activity.scheduleSettingDialog!!.setTemporarySelectedItemByViewRes(-1)
            }
            activity.scheduleSettingDialog!!.show()
        }
    }
}
