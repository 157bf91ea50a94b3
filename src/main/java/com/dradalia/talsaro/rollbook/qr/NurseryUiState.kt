/*
 * Carries one screen state: a calendar that may be null, a class id that may be null, and the
 * attendance member data, compared by value as a data class.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceMember
import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class NurseryUiState(
    val calendar: Calendar?,
    val selectedClass: Long?,
    val attendanceMember: AttendanceMember
) : StableConstants() {

    // Text form uses the event name UpdateActivityUINursery.
    override fun toString(): String =
        "UpdateActivityUINursery(calendar=$calendar, selectedClass=$selectedClass, attendanceMember=$attendanceMember)"
}
