package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Request to modify the given report.
 *
 * @param isPastReport whether the report belongs to the past
 */
data class ModifyContentState constructor(
    val reportItem: ReportModel,
    val isPastReport: Boolean
) : StableConstants() {

    /**
     * The printed name is ModifyContent rather than the class name.
     */
    override fun toString(): String = "ModifyContent(reportItem=$reportItem, isPastReport=$isPastReport)"
}
