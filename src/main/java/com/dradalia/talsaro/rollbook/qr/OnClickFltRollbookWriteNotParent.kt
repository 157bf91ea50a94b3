/*
 * Data holder pairing a today-attendance-entered flag with a selected class value.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class OnClickFltRollbookWriteNotParent(
    val hasEnteredTodayAttendance: Boolean,
    val selectedClass: Long,
) : StableConstants()
