/*
 * Event carrying an attendance member and a selected class that may be null.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceMember
import com.dradalia.talsaro.presentation.core.StableConstants

internal data class UpdateFragmentUINursery(
    val attendanceMember: AttendanceMember,
    val selectedClass: Long?,
) : StableConstants()
