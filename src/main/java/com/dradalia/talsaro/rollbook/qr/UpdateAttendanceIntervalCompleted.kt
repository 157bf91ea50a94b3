/*
 * StableConstants event reporting success, with an interval that defaults to null when omitted.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateAttendanceIntervalCompleted(
    val isSuccess : Boolean,
    val attendanceInterval : Int? = null
) : StableConstants()
