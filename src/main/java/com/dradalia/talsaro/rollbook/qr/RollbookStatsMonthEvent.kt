/*
 * Event carrying a formatted month string and a next-month-enabled flag. It logs as UpdateUIMonth.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class RollbookStatsMonthEvent(
    val formatCurMonth: String,
    val enabledNextMonth: Boolean
) : StableConstants() {
    override fun toString(): String =
        "UpdateUIMonth(formatCurMonth=$formatCurMonth, enabledNextMonth=$enabledNextMonth)"
}
