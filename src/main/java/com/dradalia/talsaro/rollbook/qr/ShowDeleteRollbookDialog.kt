/*
 * Event asking the screen to show a rollbook delete dialog for the given calendar date, with two
 * flags for the dialog and a deleteConfirm callback.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class ShowDeleteRollbookDialog(
    val isKoreaNurseryCenter: Boolean,
    val isAllowedToUseElectronicAttendance: Boolean,
    val calendar: Calendar,
    val deleteConfirm: (() -> Unit)
) : StableConstants()
