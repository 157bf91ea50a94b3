package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Back-press event carrying the report that is currently shown.
 */
data class ReportItemState2(
    val reportItem: ReportModel
) : StableConstants() {

    /**
     * The printed name is BackPressed rather than the class name, so logs show the event kind.
     */
    override fun toString(): String = "BackPressed(reportItem=$reportItem)"
}
