/*
 * Holds one delivered-list row with an alarm flag that allows a single undo: setAlarmData saves
 * the current flag before changing it, and rollback restores that saved flag.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.common.ImageInfo

class DeliveredItem(activity: DeliveredListActivity,
                    var lblName: String?,
                    var lblClass: String?,
                    var lblParentName: String,
                    var picture: ImageInfo?,
                    var isAlarmed: Boolean) {
    var isAlarmedBackup = isAlarmed

    fun rollback() {
        isAlarmed = isAlarmedBackup
    }

    // Keeps the previous state so rollback() can restore it.
    fun setAlarmData(alarm: Boolean) {
        isAlarmedBackup = isAlarmed
        isAlarmed = alarm
    }
}
