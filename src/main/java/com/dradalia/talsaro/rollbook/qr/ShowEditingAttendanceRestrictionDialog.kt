/*
 * Carries a Calendar and the action to run once the editing restriction dialog is confirmed.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class ShowEditingAttendanceRestrictionDialog(
    val calendar: Calendar,
    val onConfirmed: () -> Unit
) : StableConstants()
