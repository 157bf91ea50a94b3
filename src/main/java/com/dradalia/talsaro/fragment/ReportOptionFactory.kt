/*
 * setReportItemsOption wraps the given ReportBuilderParam in a new ReportBuilder on each call.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.presentation.report.ReportBuilderParam
import report.ReportBuilder

class ReportOptionFactory {
    init {
        ReportBuilderParam()
    }

    fun setReportItemsOption(p: ReportBuilderParam) : ReportBuilder = ReportBuilder(p)
}
