/*
 * Function object that pushes a chosen Calendar into the activity's sending-type layout as the
 * scheduled time.
 */
package com.dradalia.talsaro.medication

import java.util.Calendar

class ScheduledTimeSetter(private val activity: MedicationWriteActivity) : (Calendar) -> Unit {
    override fun invoke(cal: Calendar) =
        activity.binding.layoutSendingTypeRoot.setScheduledTime(cal)
}
